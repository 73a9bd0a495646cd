/*
 * Abstract base for a card layout with an action button, three images and three texts. Static
 * helpers attach a binding to an already inflated view. bind uses the default
 * DataBindingComponent. bindWithComponent asks ViewDataBinding for the binding under
 * StringIds.cardAction and casts the result. Subclasses supply the views through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.StringIds;

public abstract class CardActionBinding extends ViewDataBinding {

    public final Button actionButton;
    public final CardView cardView;
    public final AppCompatImageView ivCover;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView ivDownloaded;
    public final TextView tvPlace;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * Parameter names differ from field names: iconImage is stored in ivCover, checkImage in
     * ivDownloaded and titleText in tvPlace.
     */
    protected CardActionBinding(Object dataBindingComponent, View root, int localFieldCount, Button actionButton, CardView cardView, AppCompatImageView iconImage, AppCompatImageView badgeImage, AppCompatImageView checkImage, TextView titleText, TextView subtitleText, TextView detailText) {
        super(dataBindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.cardView = cardView;
        this.ivCover = iconImage;
        this.badgeImage = badgeImage;
        this.ivDownloaded = checkImage;
        this.tvPlace = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Same as bindWithComponent, using the default component from DataBindingUtil.
     */
    public static CardActionBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardActionBinding bindWithComponent(View view, Object dataBindingComponent) {
        // The cast succeeds only when the binding produced for that layout id is a
        // CardActionBinding.
        return (CardActionBinding) ViewDataBinding.bind(dataBindingComponent, view, StringIds.cardAction);
    }
}
