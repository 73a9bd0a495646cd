/*
 * Abstract binding that exposes a layout's three buttons, its icon, its container and its three
 * text views as public final fields. ThreeButtonBinding, further on, fills these fields from the
 * slots that mapBindings produces for its layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ButtonBarBinding2 extends androidx.databinding.ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Order matters here. The three Buttons share a type, and so do the three TextViews, so a
     * swapped pair compiles yet wires the wrong view into a field.
     */
    protected ButtonBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton, Button secondaryButton, Button tertiaryButton
        , ConstraintLayout container, ImageView icon
        , TextView titleText, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
