/*
 * Concrete binding for a row layout, turning eight id-tagged views and the root into the fields of
 * DividedRowBinding; no data variables are bound. mapBindings fills a 9-slot array in one pass.
 * The private constructor casts and reorders the slots for the parent, then tags the root and
 * queues the first rebind. The flag methods only report whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class LinearRowBinding extends DividedRowBinding {
    /**
     * One slot per id, 1 to 8. The array size of 9 allows for the root in slot 0.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.rowIcon, 1);
        viewIndexes.put(R.id.rowContent, 2);
        viewIndexes.put(R.id.rowDetail, 3);
        viewIndexes.put(R.id.rowTitle, 4);
        viewIndexes.put(R.id.rowValue, 5);
        viewIndexes.put(R.id.rowSubtitle, 6);
        viewIndexes.put(R.id.divider, 7);
        viewIndexes.put(R.id.secondDivider, 8);
    }

    private final ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * Starts at -1, so the new binding reports pending bindings until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public LinearRowBinding(DataBindingComponent mergedComponent, View componentView) {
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

    private LinearRowBinding(DataBindingComponent mergedComponent, View componentView, final Object[] bindings) {
        // The two dividers come first: the view with id divider (slot 7) becomes firstDivider, and
        // secondDivider is slot 8. rowIcon (slot 1) is passed as the image, and rowDetail (slot 3)
        // ends up as detailText.
        super(mergedComponent, componentView, 0, (View) bindings[7], (View) bindings[8], (LinearLayout) bindings[2], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag used during mapping so the root can be registered to this binding.
        this.rootLayout.setTag(null);
        setRootTag(componentView);
        invalidateAll();
    }
}
