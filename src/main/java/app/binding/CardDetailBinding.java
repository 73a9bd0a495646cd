/*
 * Concrete CardSummaryBinding for a card layout with no variables or expressions, so the only
 * state it tracks is a dirty flag. The public constructor has mapBindings fill an eight-slot
 * array. The private one casts seven slots into the base fields and keeps slot 0 as the root.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.R;

public class CardDetailBinding extends CardSummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.card, 1);
        viewIds.put(R.id.avatar, 2);
        viewIds.put(R.id.icon, 3);
        viewIds.put(R.id.summaryText, 4);
        viewIds.put(R.id.title, 5);
        viewIds.put(R.id.badge, 6);
        viewIds.put(R.id.detail, 7);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings() reports true before the first executeBindings().
     */
    private long dirtyFlags = -1L;

    public CardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 8 is the highest slot in viewIds, 7, plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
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
            // The flag only ever holds -1, 0x1 or 0, so any non-zero value means work is pending.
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

    private CardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot mapping: title (slot 5) becomes titleText, summaryText (4) becomes
        // subtitleText, detail (7) becomes detailText, and the icon view (3) is passed as the
        // third argument.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
