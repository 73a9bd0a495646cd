/*
 * Holds a single TextView handle and offers static bind methods that turn an already inflated view
 * into a LabelBinding through the item_title_header layout id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import app.res.R;

public abstract class LabelBinding extends androidx.databinding.ViewDataBinding {

  public final TextView labelText;

  protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  /**
   * Binds with the default component.
   */
  public static LabelBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LabelBinding bind(View view, Object component) {
    // The cast assumes the binding returned for that layout id is a LabelBinding.
    return (LabelBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_title_header);
  }
}
