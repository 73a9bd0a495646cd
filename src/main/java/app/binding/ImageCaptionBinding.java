/*
 * Exposes an image view and a caption text view, and offers static methods that attach this
 * binding type to an existing view. bind uses the default DataBindingComponent from
 * DataBindingUtil. bindWithComponent passes the given component and the image_caption layout id to
 * ViewDataBinding.bind and casts the result to this type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public abstract class ImageCaptionBinding extends ViewDataBinding { 
  public final ImageView image;
  public final TextView caption;
  
  protected ImageCaptionBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final ImageView image, final TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.caption = caption;
  }

  public static ImageCaptionBinding bind(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImageCaptionBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object component) {
    return (ImageCaptionBinding)ViewDataBinding.bind(component, view, R.layout.image_caption);
  }
}
