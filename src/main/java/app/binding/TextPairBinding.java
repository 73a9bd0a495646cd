/*
 * Abstract base for a layout with a root ConstraintLayout and two text labels, with factories that
 * inflate it. inflate fills in the default DataBindingComponent. inflateWithComponent hands the
 * inflater, parent, attach flag and component to ViewDataBinding.inflateInternal under
 * StringIds.textPair. TwoLabelBinding supplies the views from its mapping array.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.StringIds;

public abstract class TextPairBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The root is a public field here, so a subclass reaches it as rootLayout without keeping its
     * own copy.
     */
    protected TextPairBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup parentView, boolean attachToParent) {
        // Inflation proceeds with the default component.
        return inflateWithComponent(inflater, parentView, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * parentView supplies layout parameters and, when attachToParent is true, receives the
     * inflated view.
     */
    public static TextPairBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parentView, boolean attachToParent, Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, StringIds.textPair, parentView, attachToParent, dataBindingComponent);
    }
}
