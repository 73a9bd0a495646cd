/*
 * Abstract holder for a toolbar-style layout: a RelativeLayout, three image buttons and four text
 * labels. The constructor stores each given view in its final field, and nothing else is declared.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeControlsBinding extends ViewDataBinding {

    /**
     * ToolbarBinding fills this with the header RelativeLayout from slot 1. The root of its view
     * tree is a separate ConstraintLayout there.
     */
    public final RelativeLayout rootLayout;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;
    public final ImageButton actionButton;

    /**
     * localFieldCount is forwarded to ViewDataBinding, and the views are assigned in parameter
     * order.
     */
    protected RelativeControlsBinding(Object dataBindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, ImageButton backButton, ImageButton menuButton, TextView titleText, TextView subtitleText, TextView detailText, TextView footerText, ImageButton actionButton) {
        super(dataBindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.actionButton = actionButton;
    }
}
