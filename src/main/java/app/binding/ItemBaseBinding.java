/*
 * Holds public final references to the icon, title and label views of a single item layout, filled
 * once by ItemBinding through this constructor and forwarded with the other arguments to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding
        extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final TextView titleView;

    public final TextView labelView;

    /**
     * Stores the views as given, without null checks.
     */
    protected ItemBaseBinding(Object bindingComponent, View root,
                              int localFieldCount, AppCompatImageView iconView,
                              TextView titleView, TextView labelView) {

        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;

        this.titleView = titleView;

        this.labelView = labelView;
    }
}
