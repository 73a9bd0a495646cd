/*
 * Abstract data-binding base that exposes an icon, a title and a subtitle view as public final
 * fields, each set once by the constructor from a subclass's mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    protected ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
        , TextView subtitleView
    ) {
        // Arguments come in the order icon, title, subtitle, and subclasses must cast their slots
        // in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


}
