/*
 * Holds handles for a dialog's two Buttons, a close ImageView and a message TextView, each
 * assigned once by the constructor from views a subclass resolves. The component, root and
 * observed-field count go to the base ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DialogButtonsBinding extends androidx.databinding.ViewDataBinding {

  public final Button positiveButton;

  public final Button negativeButton;

  public final ImageView closeIcon;

  public final TextView messageText;

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, ImageView closeIcon, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
  }
}
