/*
 * Concrete binding for a toolbar layout, exposing a header RelativeLayout, three image buttons and
 * four text labels through RelativeControlsBinding; it binds no data variables. mapBindings fills
 * a 9-slot array from the root and eight ids. The private constructor casts the slots and forwards
 * them in the parent's order, keeping the root ConstraintLayout separately. The dirty flag only
 * tracks whether a rebind is queued.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class ToolbarBinding extends RelativeControlsBinding {

    /**
     * Slots 1 to 8 hold the ids and slot 0 holds the root, hence the array size of 9.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.headerLayout, 1);
        viewIndexes.put(R.id.headerTitle, 2);
        viewIndexes.put(R.id.headerDetail, 3);
        viewIndexes.put(R.id.footerText, 4);
        viewIndexes.put(R.id.backButton, 5);
        viewIndexes.put(R.id.actionButton, 6);
        viewIndexes.put(R.id.menuButton, 7);
        viewIndexes.put(R.id.headerSubtitle, 8);
    }

    /**
     * Root ConstraintLayout from slot 0. The inherited rootLayout field holds the header
     * RelativeLayout instead.
     */
    private final ConstraintLayout rootLayout3;

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * Stays nonzero from construction until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent mergedComponent, View componentView) {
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

    private ToolbarBinding(DataBindingComponent mergedComponent, View componentView, final Object[] bindings) {
        // Worked order: headerLayout (1), backButton (5), menuButton (7), headerTitle (2) as
        // titleText, headerSubtitle (8) as subtitleText, headerDetail (3), footerText (4), and
        // actionButton (6) last.
        super(mergedComponent, componentView, 0, (RelativeLayout) bindings[1], (ImageButton) bindings[5], (ImageButton) bindings[7], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (ImageButton) bindings[6]);

        this.rootLayout3 = (ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag links it to this binding.
        this.rootLayout3.setTag(null);
        setRootTag(componentView);
        invalidateAll();
    }
}
