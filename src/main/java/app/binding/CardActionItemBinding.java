/*
 * Concrete binding for a card layout, mapping eight id-tagged views plus the root into the fields
 * of CardActionBinding; there are no data variables. mapBindings fills a 9-slot array. The private
 * constructor casts each slot and passes it in the parent's order, then the root is tagged and a
 * first rebind is queued. executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class CardActionItemBinding extends CardActionBinding {

    /**
     * Slots 1 to 8 hold one id each. Slot 0 is the root, so the array holds 9 entries.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.cardView, 1);
        viewIndexes.put(R.id.cardIcon, 2);
        viewIndexes.put(R.id.cardBadge, 3);
        viewIndexes.put(R.id.subtitleText, 4);
        viewIndexes.put(R.id.cardTitle, 5);
        viewIndexes.put(R.id.cardCheck, 6);
        viewIndexes.put(R.id.cardSubtitle, 7);
        viewIndexes.put(R.id.cardActionButton, 8);
    }

    private final ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * Pending from construction: -1 until the first executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public CardActionItemBinding(DataBindingComponent mergedComponent, View componentView) {
        // requestRebind, called from invalidateAll, schedules the pass that ends in
        // executeBindings.
        this(mergedComponent, componentView, ViewDataBinding.mapBindings(mergedComponent, componentView, 9, bindingComponent, viewIndexes));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private CardActionItemBinding(DataBindingComponent mergedComponent, View componentView, final Object[] bindings) {
        // Traced by slot: cardActionButton (8) becomes actionButton, cardIcon (2) becomes ivCover,
        // cardCheck (6) becomes ivDownloaded and cardTitle (5) becomes tvPlace. cardSubtitle (7)
        // becomes subtitleText, and the view with id subtitleText (4) is stored as detailText.
        super(mergedComponent, componentView, 0, (Button) bindings[8], (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared after mapping so setRootTag can attach this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(componentView);
        invalidateAll();
    }
}
