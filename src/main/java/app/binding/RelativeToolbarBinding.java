/*
 * Abstract data-binding base for a RelativeLayout toolbar with back, menu and action buttons, a
 * logo and six text views. The constructor stores the views a subclass passes in, and callers read
 * them through public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order: rootLayout comes first and actionButton last,
     * after the six text views. Subclasses must cast their slots to match this list.
     */
    protected RelativeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageButton backButton
        , ImageView logoImage
        , ImageButton menuButton
        , TextView titleText
        , TextView subtitleText
        , TextView leftText
        , TextView rightText
        , TextView infoText
        , TextView footerText
        , ImageButton actionButton
    ) {
        // No view is modified; the constructor only records references.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.infoText = infoText;
        this.footerText = footerText;
        this.actionButton = actionButton;
    }


}
