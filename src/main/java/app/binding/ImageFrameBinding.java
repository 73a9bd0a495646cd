/*
 * Abstract binding for a layout made of a FrameLayout and an ImageView, exposed as final fields.
 * The static inflate methods inflate blob_layout through ViewDataBinding and return the binding
 * created for it, with either the default component or an explicit one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public abstract class ImageFrameBinding extends ViewDataBinding {

    public final FrameLayout frame;
    public final ImageView image;

    protected ImageFrameBinding(
            Object component,
            View view,
            int flags,
            FrameLayout frame,
            ImageView image
    ) {
        super(component, view, flags);

        this.frame = frame;
        this.image = image;
    }

    /**
     * Same as the four-argument form with the default component.
     */
    public static ImageFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal chooses the binding class for the layout id, and attachToParent decides
     * whether the inflated root is added to parent.
     */
    public static ImageFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.blob_layout, parent, attachToParent, component);
    }

}
