/*
 * Abstract base for a layout with one Button and two text labels, with static factories that
 * inflate the layout and return its binding. inflate uses the default DataBindingComponent.
 * inflateWithComponent passes the chosen component, the parent and the attach flag to
 * ViewDataBinding.inflateInternal with the StringIds.simpleButton id. The constructor just stores
 * the three views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.StringIds;

public abstract class SimpleButtonBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;

    protected SimpleButtonBinding(Object dataBindingComponent, View root, int localFieldCount, Button actionButton, TextView titleText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static SimpleButtonBinding inflate(LayoutInflater inflater, ViewGroup parentView, boolean attachToParent) {
        return inflateWithComponent(inflater, parentView, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true, the inflated view is added to parentView. The generic result of
     * inflateInternal takes its type from this method's declared return type.
     */
    public static SimpleButtonBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parentView, boolean attachToParent, Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, StringIds.simpleButton, parentView, attachToParent, dataBindingComponent);
    }
}
