/*
 * Abstract binding that exposes the views of one layout as public final fields, among them a
 * BannerView, a RecyclerView and a Switch. A concrete subclass finds the views and passes them in
 * through the protected constructor. After that the references cannot change, and callers only
 * read the fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import xyz.dalsanix.android.widget.BannerView;

public abstract class BannerListBinding extends androidx.databinding.ViewDataBinding {

    public final BannerView banner;
    public final ImageButton menuButton;
    public final ImageView icon;
    public final RecyclerView list;
    public final ConstraintLayout container;
    public final Switch toggle;
    public final ConstraintLayout toggleRow;
    public final TextView titleText;

    /**
     * Arguments are positional. container and toggleRow are both ConstraintLayout, so a subclass
     * that swaps them still compiles, but each field then points at the other view.
     */
    protected BannerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerView banner, ImageButton menuButton, ImageView icon
        , RecyclerView list, ConstraintLayout container, Switch toggle
        , ConstraintLayout toggleRow, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.menuButton = menuButton;
        this.icon = icon;
        this.list = list;
        this.container = container;
        this.toggle = toggle;
        this.toggleRow = toggleRow;
        this.titleText = titleText;
    }
}
