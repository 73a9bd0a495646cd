/*
 * Shows one Products value in a product card. setProducts stores the value, marks bit 0 dirty,
 * notifies observers and requests a rebind. executeBindings then snapshots the flags under the
 * lock, reads metadata, description, price and first title from the current products, and hands
 * them to MetadataBinder, which writes them into seven views. invalidateAll marks bit 1, which
 * takes the same path, so the constructor's call fills the views even before any products are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

import xyz.dalsanix.core.data.form.Meta;
import xyz.dalsanix.core.data.form.Products;
import xyz.dalsanix.core.data.model.DescriptionModel;

import app.playback.controls.MetadataBinder;
import app.res.R;

public class ProductDetailBinding extends ProductFormBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public ProductDetailBinding(DataBindingComponent component, View view) {
        // There are thirteen slots: binds[0] and binds[8] to binds[12] come from the root and the
        // ids below. The seven views whose tags the constructor clears all sit in slots 1 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, INCLUDES, VIEW_IDS));
    }

    // bit 0: products changed, bit 1: full rebind requested
    private long dirtyFlags;

    @Override
    public void setProducts(Products value) {
        // The field is written before the lock is taken; the flag set inside the lock is what
        // makes executeBindings pick up the new value.
        this.products = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        // Property id 1 is announced to observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside one synchronized block means a setProducts that
            // races with this pass sets a fresh bit, which survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Products currentProducts = products;
        final List<Meta> productsMetadata;
        final List<DescriptionModel> productsDescription;
        final String productsPrice;
        final String productsFirstTitle;

        // The 0x3 mask covers both bits, so either a new products value or a full invalidation
        // recomputes the values. For example, after setProducts alone the flags are 0x1, and 0x1 &
        // 0x3 is nonzero.
        final boolean productsChanged = (dirtyFlags & 0x3L) != 0;
        if (productsChanged) {
            // A null products yields null for all four values, and those nulls are still passed to
            // MetadataBinder instead of the views being skipped.
            productsMetadata = currentProducts != null ? currentProducts.getMetadata() : null;
            productsDescription = currentProducts != null ? currentProducts.getDescription() : null;
            productsPrice = currentProducts != null ? currentProducts.getPrice() : null;
            productsFirstTitle = currentProducts != null ? currentProducts.getFirstTitle() : null;
        }
        else {
            productsMetadata = null;
            productsDescription = null;
            productsPrice = null;
            productsFirstTitle = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            MetadataBinder.INSTANCE.setCheckBoxLabel(checkBox, productsFirstTitle);
            // The same metadata list feeds three text views, each through a different
            // MetadataBinder method.
            MetadataBinder.INSTANCE.setBitrateText(titleText, productsMetadata);
            MetadataBinder.INSTANCE.setSoundQualityText(priceText, productsMetadata);
            MetadataBinder.INSTANCE.setQualityDescriptionText(countText, productsMetadata);
            MetadataBinder.INSTANCE.setPriceText(brandText, productsPrice);
            MetadataBinder.INSTANCE.setDescriptionText(colorText, productsDescription);
            MetadataBinder.INSTANCE.setFormattedTitle(stockText, productsFirstTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }



    private ProductDetailBinding(DataBindingComponent component, View view, Object[] binds) {
        super(component, view, 0, (FrameLayout) binds[12], (AppCompatButton) binds[10], (ConstraintLayout) binds[0], (MaterialCheckBox) binds[7], (Guideline) binds[11], (LinearLayout) binds[8], (TextView) binds[5], (TextView) binds[3], (TextView) binds[4], (TextView) binds[1], (TextView) binds[9], (TextView) binds[6], (TextView) binds[2]);

        dirtyFlags = -1;

        root.setTag(null);

        checkBox.setTag(null);

        titleText.setTag(null);
        priceText.setTag(null);
        countText.setTag(null);
        brandText.setTag(null);
        colorText.setTag(null);
        stockText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.container, 8);
        VIEW_IDS.put(R.id.detail_card, 9);
        VIEW_IDS.put(R.id.divider, 10);
        VIEW_IDS.put(R.id.guide, 11);
        VIEW_IDS.put(R.id.button_frame, 12);
    }
}
