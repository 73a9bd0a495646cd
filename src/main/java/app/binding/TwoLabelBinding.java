/*
 * Concrete binding for a two-label layout whose root is a ConstraintLayout; it binds no data
 * variables. mapBindings fills a 3-slot array: slot 0 is the root, and slots 1 and 2 are the two
 * labels. The private constructor passes them to TextPairBinding, which stores the root in its
 * public rootLayout. The flag methods only record whether a rebind is queued.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class TwoLabelBinding extends TextPairBinding {

    /**
     * Only two ids are mapped, so the highest slot is 2 and the array size is 3.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.subtitleText, 1);
        viewIndexes.put(R.id.titleText, 2);
    }

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * -1 at construction, 1 after invalidateAll, 0 after executeBindings.
     */
    private long dirtyFlags = -1L;

    public TwoLabelBinding(DataBindingComponent mergedComponent, View componentView) {
        this(mergedComponent, componentView, ViewDataBinding.mapBindings(mergedComponent, componentView, 3, bindingComponent, viewIndexes));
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
        // requestRebind schedules the pass that ends in executeBindings, which resets the flag.
        requestRebind();
    }

    private TwoLabelBinding(DataBindingComponent mergedComponent, View componentView, final Object[] bindings) {
        // titleText is slot 2 and subtitleText is slot 1, so they are passed in reverse slot order
        // to match the parent's parameters.
        super(mergedComponent, componentView, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);

        // Uses the inherited rootLayout, the slot 0 root, clearing its mapping tag before
        // setRootTag ties it to this binding.
        this.rootLayout.setTag(null);
        setRootTag(componentView);
        invalidateAll();
    }
}
