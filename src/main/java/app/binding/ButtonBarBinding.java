/*
 * Abstract holder for a button bar's views: two Material buttons, a close ImageButton and three
 * text labels. It keeps no state beyond these final fields, which a subclass fills once from its
 * mapped views. It declares no root field, so subclasses keep their own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields. Each view argument
     * is stored as given.
     */
    protected ButtonBarBinding(Object dataBindingComponent, View root, int localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, ImageButton closeButton, TextView titleText, TextView subtitleText, TextView detailText) {
        super(dataBindingComponent, root, localFieldCount);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
