/*
 * Wraps a button-bar layout, turning its six id-tagged views plus the root into typed fields, with
 * no data variables. mapBindings fills a 7-slot array in one pass over the tree. The private
 * constructor casts each slot to the parent's view types and keeps slot 0 as its own root field.
 * The dirty flag only records whether a rebind is queued, and executeBindings clears it without
 * writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res.R;

public class ActionButtonsBinding extends ButtonBarBinding {

    /**
     * Table from id to slot. The highest slot is 6, so the array size below is 7.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.closeButton, 1);
        viewIndexes.put(R.id.buttonBarDetail, 2);
        viewIndexes.put(R.id.titleText, 3);
        viewIndexes.put(R.id.secondaryButton, 4);
        viewIndexes.put(R.id.buttonBarSubtitle, 5);
        viewIndexes.put(R.id.primaryButton, 6);
    }

    /**
     * The root ConstraintLayout from slot 0, held here because ButtonBarBinding declares no root
     * field.
     */
    private final ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * Nonzero until the first executeBindings, so hasPendingBindings reports true right after
     * construction.
     */
    private long dirtyFlags = -1L;

    public ActionButtonsBinding(DataBindingComponent mergedComponent, View componentView) {
        this(mergedComponent, componentView, ViewDataBinding.mapBindings(mergedComponent, componentView, 7, bindingComponent, viewIndexes));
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

    private ActionButtonsBinding(DataBindingComponent mergedComponent, View componentView, final Object[] bindings) {
        // Arguments follow the parent's order, not slot order. primaryButton is slot 6 and
        // secondaryButton is slot 4, and the view with id buttonBarDetail (slot 2) becomes
        // detailText.
        super(mergedComponent, componentView, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[4], (ImageButton) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag the root carried during mapping before setRootTag ties the view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(componentView);
        invalidateAll();
    }
}
