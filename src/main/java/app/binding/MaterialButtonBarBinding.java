/*
 * Abstract holder for a bar with three Material buttons, a close ImageButton, a content
 * LinearLayout and two text labels, together with its root ConstraintLayout. The root is a public
 * field here, so a subclass reads it through rootLayout instead of keeping its own. Every field is
 * set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBarBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final ConstraintLayout rootLayout;
    public final ImageButton closeButton;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * rootLayout is the ConstraintLayout passed in, which ActionBarBinding takes from slot 0 of
     * its mapping array.
     */
    protected MaterialButtonBarBinding(Object dataBindingComponent, View root, int localFieldCount, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, ConstraintLayout rootLayout, ImageButton closeButton, LinearLayout contentLayout, TextView titleText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
