/*
 * Abstract holder for an avatar layout's views: a background View, an overlay View, a badge
 * ImageView, a circular avatar image and three text labels. The constructor sets the fields once
 * from views a subclass has mapped, and no other state or behaviour is declared.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleAvatarBinding extends ViewDataBinding {

    public final View backgroundView;
    public final ImageView badgeImage;
    public final View overlayView;
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments are stored in the order given, and localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected CircleAvatarBinding(Object dataBindingComponent, View root, int localFieldCount, View backgroundView, ImageView badgeImage, View overlayView, CircleImageView avatarImage, TextView nameText, TextView titleText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);

        this.backgroundView = backgroundView;
        this.badgeImage = badgeImage;
        this.overlayView = overlayView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
