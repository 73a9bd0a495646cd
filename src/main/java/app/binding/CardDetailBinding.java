package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;

/**
 * Binding with no includes: seven views in slots 1 to 7 and the root in slot 0.
 */
public class CardDetailBinding extends CardSummaryBinding {

    /**
     * Null because this layout has no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.card, 1);
        viewIds.put(ViewIds.avatar, 2);
        viewIds.put(ViewIds.icon, 3);
        viewIds.put(ViewIds.summaryText, 4);
        viewIds.put(ViewIds.title, 5);
        viewIds.put(ViewIds.badge, 6);
        viewIds.put(ViewIds.detail, 7);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so q() reports true before the first i().
     */
    private long dirtyFlags = -1L;

    public CardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 8 covers slots 0 to 7.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    @Override
    protected void i() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean q() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void s() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        z();
    }

    private CardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows CardSummaryBinding's parameters. Slots 2 and 3 are both
        // AppCompatImageView, so swapping them would not fail at runtime.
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
        // Runs after the fields and root tag are set.
        s();
    }
}
