/*
 * Binds the progress layout, which has no variables and no includes. mapBindings fills 2 slots:
 * the ConstraintLayout root at 0 and the progress bar at 1. The root is kept privately, since the
 * base class has no field for it. dirtyFlags, under synchronized (this), marks a pending rebind:
 * invalidateAll sets it to 1 and schedules a pass, executeBindings resets it, and
 * hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class ProgressBinding
        extends ProgressBaseBinding {

    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {

        viewsWithIds = new SparseIntArray();

        // One mapped view at slot 1 plus the root gives the count of 2 used below.
        viewsWithIds.put(R.id.progress_bar, 1);
    }

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2,
                        includes, viewsWithIds));
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {

        // localFieldCount 0: nothing is observed.
        super(bindingComponent, root, 0, (ProgressBar) objects[1]);

        // Replaced by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) objects[0];

        // Clears the root's mapping tag once mapBindings is done with it.
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // No expressions exist, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // This layout declares no variables, so none is ever used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked by this layout.
        return false;
    }
}
