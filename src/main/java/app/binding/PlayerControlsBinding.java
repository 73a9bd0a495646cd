/*
 * Exposes the views of a player controls layout and offers static factories that inflate that
 * layout. The views are an action button, the root container, a row layout, a Material slider and
 * elapsed and duration texts. inflate uses DataBindingUtil's default component.
 * inflateWithComponent hands the inflater, layout id, parent and attach flag to inflateInternal
 * and casts the result back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import app.res.R;

public abstract class PlayerControlsBinding extends ViewDataBinding { 
  public final ImageButton actionButton;
  public final ConstraintLayout container;
  public final LinearLayout controlsLayout;
  public final Slider seekBar;
  public final TextView elapsedText;
  public final TextView durationText;
  
  protected PlayerControlsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageButton actionButton, final ConstraintLayout container,
      final LinearLayout controlsLayout, final Slider seekBar, final TextView elapsedText,
      final TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.controlsLayout = controlsLayout;
    this.seekBar = seekBar;
    this.elapsedText = elapsedText;
    this.durationText = durationText;
  }

  public static PlayerControlsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayerControlsBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return (PlayerControlsBinding)inflateInternal(inflater, R.layout.player_controls, root, attachToRoot, component);
  }
}
