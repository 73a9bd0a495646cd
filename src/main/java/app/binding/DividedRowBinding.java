/*
 * Abstract base for a row layout with two divider views, a content LinearLayout, an image and four
 * text labels. Static helpers attach a binding to an inflated view. bind passes the default
 * DataBindingComponent to bindWithComponent. bindWithComponent asks ViewDataBinding for the
 * binding under StringIds.dividedRow and casts it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.StringIds;

public abstract class DividedRowBinding extends ViewDataBinding {

    public final View firstDivider;
    public final View secondDivider;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final ImageView rowImage;
    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * The iconImage argument is stored as rowImage; every other argument keeps its name.
     */
    protected DividedRowBinding(Object dataBindingComponent, View root, int localFieldCount, View firstDivider, View secondDivider, LinearLayout contentLayout, TextView titleText, ImageView iconImage, TextView valueText, TextView subtitleText, TextView detailText) {
        super(dataBindingComponent, root, localFieldCount);

        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.rowImage = iconImage;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public static DividedRowBinding bind(View view) {
        // Binds with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only when the binding produced for that layout id is a DividedRowBinding.
     */
    public static DividedRowBinding bindWithComponent(View view, Object dataBindingComponent) {
        return (DividedRowBinding) ViewDataBinding.bind(dataBindingComponent, view, StringIds.dividedRow);
    }
}
