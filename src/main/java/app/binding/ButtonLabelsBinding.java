/*
 * Binds a layout given as an array of root views, exposing one Button and two text labels through
 * SimpleButtonBinding; there are no data variables. mapBindings scans every root and, with no id
 * table, collects the three views into slots 0 to 2 by their binding tags. The first root is
 * passed to the parent as its root, and setRootTag registers this binding on every root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonLabelsBinding extends SimpleButtonBinding {

    /**
     * No id table here, so every mapped view is found by its tag, not by its id.
     */
    private static final SparseIntArray viewIndexes = null;

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * -1 at construction, 1 after invalidateAll, 0 after executeBindings.
     */
    private long dirtyFlags = -1L;

    public ButtonLabelsBinding(DataBindingComponent mergedComponent, View[] componentViews) {
        // A size of 3 covers slots 0, 1 and 2.
        this(mergedComponent, componentViews, ViewDataBinding.mapBindings(mergedComponent, componentViews, 3, bindingComponent, viewIndexes));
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

    private ButtonLabelsBinding(DataBindingComponent mergedComponent, View[] componentViews, final Object[] bindings) {
        // Slot 2 is the button, slot 1 becomes titleText and slot 0 becomes subtitleText.
        // componentViews must hold at least one view for componentViews[0].
        super(mergedComponent, componentViews[0], 0, (Button) bindings[2], (TextView) bindings[1], (TextView) bindings[0]);

        // Each mapped view's tag is cleared once mapping has read it.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(componentViews);
        invalidateAll();
    }
}
