/*
 * Concrete CardItemBinding for a card layout with no variables or expressions, so its only state
 * is a dirty flag. The public constructor has mapBindings fill a six-slot array, and the private
 * one casts five slots into the base fields. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.R;

public class CardBannerBinding extends CardItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is not
     * listed because the constructor reads the root layout from it.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.card, 1);
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.container, 3);
        viewIds.put(R.id.subtitle, 4);
        viewIds.put(R.id.title, 5);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings() reports true until executeBindings() runs.
     */
    private long dirtyFlags = -1L;

    public CardBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 6 is the highest slot in viewIds, 5, plus one, so adding an id at slot 6 means
        // raising this number.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private CardBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIds, not argument order: container is slot 3, card is 1 and icon is 2,
        // then title (5) goes to titleText and subtitle (4) goes to subtitleText.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (CardView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
