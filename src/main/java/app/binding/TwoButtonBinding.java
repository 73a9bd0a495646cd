/*
 * Holds handles for two AppCompatButtons, an ImageButton, and title and subtitle TextViews, each
 * final and set once by the constructor from views a subclass resolves. The base ViewDataBinding
 * keeps the component, root and observed-field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class TwoButtonBinding extends androidx.databinding.ViewDataBinding {

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final ImageButton iconButton;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Both buttons share a type, so swapping the first two arguments would still compile.
   */
  protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, ImageButton iconButton,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.iconButton = iconButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
