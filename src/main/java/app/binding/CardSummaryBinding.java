/*
 * Abstract binding that exposes a card's CardView, two AppCompatImageViews, an ImageView and three
 * text views as public final fields. CardDetailBinding, further on, fills them through the
 * protected constructor. The static bind methods attach a binding to an existing view through the
 * data binding library.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.res.R;

public abstract class CardSummaryBinding extends androidx.databinding.ViewDataBinding {

    public final CardView summaryCard;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView ivCover;
    public final ImageView badgeIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * The arguments are positional and some types repeat: two AppCompatImageViews and three
     * TextViews. A swapped pair therefore compiles but binds the wrong view to a field.
     */
    protected CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView summaryCard, AppCompatImageView avatarImage
        , AppCompatImageView badgeImage, ImageView badgeIcon
        , TextView titleText, TextView subtitleText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryCard = summaryCard;
        this.avatarImage = avatarImage;
        this.ivCover = badgeImage;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Binds the view with the default binding component.
     */
    public static CardSummaryBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CardSummaryBinding bind(View view, Object bindingComponent) {
        // Casts whatever the library builds for the item_profile_card layout id, so that binding
        // has to extend this class.
        return (CardSummaryBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_profile_card);
    }
}
