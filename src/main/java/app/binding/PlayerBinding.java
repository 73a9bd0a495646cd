/*
 * Exposes handles for a player screen built on a MotionLayout: a back ImageButton, two ImageViews,
 * a PlayerView widget and three TextViews. The constructor sets each final field once. The static
 * bind methods look up the binding for the item_echo layout on an existing view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.res.R;
import xyz.dalsanix.android.widget.PlayerView;

public abstract class PlayerBinding extends androidx.databinding.ViewDataBinding {

  public final ImageButton backButton;

  public final ImageView thumbnail;

  public final ImageView artwork;

  public final MotionLayout motionLayout;

  public final PlayerView playerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView tvDescription;

  /**
   * Eight views follow the count in field order. The subclass passes them by slot index, so this
   * order decides which slot each field gets.
   */
  protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageView thumbnail, ImageView artwork, MotionLayout motionLayout,
      PlayerView playerView, TextView titleText, TextView subtitleText, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.thumbnail = thumbnail;
    this.artwork = artwork;
    this.motionLayout = motionLayout;
    this.playerView = playerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvDescription = tvDescription;
  }

  /**
   * Binds against the layout under its known id, with the default component.
   */
  public static PlayerBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding found for item_echo is a PlayerBinding.
   */
  public static PlayerBinding bind(View view, Object component) {
    return (PlayerBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_echo);
  }
}
