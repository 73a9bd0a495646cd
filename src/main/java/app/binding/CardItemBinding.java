/*
 * Abstract binding that exposes a card layout's container, card, icon and two text views as public
 * final fields. Subclasses fill the fields through the protected constructor. The static bind
 * methods attach a binding to an already inflated view through the data binding library.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.R;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout container;
    public final CardView card;
    public final AppCompatImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, CardView card, AppCompatImageView icon
        , TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Binds the view with the default binding component.
     */
    public static CardItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CardItemBinding bind(View view, Object bindingComponent) {
        // The library builds the binding for the item_place layout id and the result is cast, so
        // that binding must extend this class or a ClassCastException is thrown.
        return (CardItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_place);
    }
}
