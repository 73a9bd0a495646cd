/*
 * Declares public handles for a playback control bar: four ImageViews, a ConstraintLayout, a
 * SeekBar and four TextViews. Each field is final and set once through the constructor. A subclass
 * resolves these views from the inflated layout and passes them in, and the base ViewDataBinding
 * keeps the component, root and observed-field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ControlBarBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView previousIcon;

  public final ImageView nextIcon;

  public final ImageView shuffleIcon;

  public final ImageView repeatIcon;

  public final ConstraintLayout controlsLayout;

  public final SeekBar progressBar;

  public final TextView titleText;

  public final TextView artistText;

  public final TextView currentTimeText;

  public final TextView durationText;

  /**
   * A subclass passes ten views positionally, so the argument order must match this list exactly;
   * swapping two same-typed neighbours would still compile and bind the wrong view to a field.
   */
  protected ControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previousIcon, ImageView nextIcon, ImageView shuffleIcon, ImageView repeatIcon,
      ConstraintLayout controlsLayout, SeekBar progressBar, TextView titleText, TextView artistText,
      TextView currentTimeText, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousIcon = previousIcon;
    this.nextIcon = nextIcon;
    this.shuffleIcon = shuffleIcon;
    this.repeatIcon = repeatIcon;
    this.controlsLayout = controlsLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.artistText = artistText;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
  }
}
