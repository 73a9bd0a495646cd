/*
 * Binds a fixed set of views from an action-bar layout into typed fields, with no data variables
 * to apply. The public constructor walks the inflated tree once with mapBindings and fills an
 * 8-slot array. Slot 0 is the root, and slots 1 to 7 come from the id table. The private
 * constructor casts each slot and hands it to the parent in the parent's parameter order. The
 * dirty-flag methods only track whether a rebind is queued, because executeBindings has nothing to
 * write.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res.R;

public class ActionBarBinding extends MaterialButtonBarBinding {

    /**
     * Maps each view id to its slot in the array. Every slot from 1 to 7 appears once, and the
     * array size of 8 passed below must stay one more than the highest slot.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.barCloseButton, 1);
        viewIndexes.put(R.id.barTitle, 2);
        viewIndexes.put(R.id.barContent, 3);
        viewIndexes.put(R.id.firstButton, 4);
        viewIndexes.put(R.id.secondButton, 5);
        viewIndexes.put(R.id.thirdButton, 6);
        viewIndexes.put(R.id.barSubtitle, 7);
    }

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * Starts nonzero, so the binding counts as pending until its first executeBindings. It becomes
     * 1 after invalidateAll and 0 once bindings run.
     */
    private long dirtyFlags = -1L;

    public ActionBarBinding(DataBindingComponent mergedComponent, View componentView) {
        this(mergedComponent, componentView, ViewDataBinding.mapBindings(mergedComponent, componentView, 8, bindingComponent, viewIndexes));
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

    private ActionBarBinding(DataBindingComponent mergedComponent, View componentView, final Object[] bindings) {
        // Slot numbers, not argument order, pick the view. For example, barTitle sits in slot 2
        // and is passed as titleText, while slot 0, the root, becomes the inherited rootLayout.
        super(mergedComponent, componentView, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (ConstraintLayout) bindings[0], (ImageButton) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[7]);

        // Clears the root's binding tag now that mapping is done. setRootTag then marks the view
        // as owned by this binding, and invalidateAll queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(componentView);
        invalidateAll();
    }
}
