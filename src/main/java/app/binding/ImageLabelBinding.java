/*
 * Keeps final references to an image view and a caption text view. The constructor sets them once,
 * after ViewDataBinding receives the binding component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding { 
  public final ImageView image;
  public final TextView caption;
  
  protected ImageLabelBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView image, final TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.caption = caption;
  }
}
