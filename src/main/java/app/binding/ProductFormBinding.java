/*
 * Abstract binding for a product card layout: thirteen final view fields, a Products variable, and
 * static inflate methods for membership_card_layout. A subclass receives the views through the
 * constructor and implements setProducts; in ProductDetailBinding that method stores the value and
 * schedules a rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import xyz.dalsanix.core.data.form.Products;

import app.res.R;

public abstract class ProductFormBinding extends ViewDataBinding {

    /**
     * ProductDetailBinding sets this in setProducts and reads it during executeBindings; it stays
     * null until a value is set.
     */
    protected Products products;
    public final FrameLayout frame;
    public final AppCompatButton button;
    public final ConstraintLayout root;
    public final MaterialCheckBox checkBox;
    public final Guideline guideline;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView brandText;
    public final TextView sizeText;
    public final TextView colorText;
    public final TextView stockText;

    /**
     * The seven adjacent TextView parameters accept any order at compile time, so each caller must
     * pass them exactly as listed; ProductDetailBinding, for one, fills them from binds slots 5,
     * 3, 4, 1, 9, 6 and 2.
     */
    protected ProductFormBinding(
            Object component,
            View view,
            int flags,
            FrameLayout frame,
            AppCompatButton button,
            ConstraintLayout root,
            MaterialCheckBox checkBox,
            Guideline guideline,
            LinearLayout container,
            TextView titleText,
            TextView priceText,
            TextView countText,
            TextView brandText,
            TextView sizeText,
            TextView colorText,
            TextView stockText
    ) {
        super(component, view, flags);

        this.frame = frame;
        this.button = button;
        this.root = root;
        this.checkBox = checkBox;
        this.guideline = guideline;
        this.container = container;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
        this.brandText = brandText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.stockText = stockText;
    }

    /**
     * Inflates with the default component.
     */
    public static ProductFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses whatever component was registered with DataBindingUtil as the default, which is
        // null if none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ProductFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates membership_card_layout and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.membership_card_layout, parent, attachToParent, component);
    }

    /**
     * Abstract so the concrete card binding decides how a new value is flagged and rebound.
     */
    public abstract void setProducts(Products products);

}
