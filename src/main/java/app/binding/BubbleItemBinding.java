/*
 * Holds typed references to the four views of a bubble item layout and inflates that layout
 * through ViewDataBinding. Concrete subclasses supply the views from a mapped binding array, and
 * callers reach them through the public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.StringIds;

import com.daasuu.bl.BubbleLayout;

public abstract class BubbleItemBinding extends ViewDataBinding {

    @NonNull
    public final BubbleLayout bubble;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    protected BubbleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BubbleLayout bubble
        , ConstraintLayout container
        , ImageView icon
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble = bubble;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static BubbleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's app-wide default component, so this overload is the same as
        // passing that component to the two-argument form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BubbleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy itself.
        return (BubbleItemBinding) ViewDataBinding.inflateInternal(inflater, StringIds.bubble_item, null, false, component);
    }


}
