/*
 * Abstract binding that holds an ImageView and a TextView as final fields; a subclass resolves the
 * two views and passes them to the constructor along with the component, root and field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView title;

    protected ImageTextBinding(
            Object component,
            View view,
            int flags,
            ImageView image,
            TextView title
    ) {
        super(component, view, flags);

        this.image = image;
        this.title = title;
    }

}
