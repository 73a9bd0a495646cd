/*
 * Binds a control panel layout with a header, an icon, several text labels and three image
 * buttons, and has no data variables. Its public constructor collects the root and eleven
 * id-tagged views into a 12-slot array with one mapBindings pass. The private constructor casts
 * each slot and forwards eleven of them to the parent in the parent's parameter order, keeping the
 * root ConstraintLayout itself. The dirty flag only records whether a rebind is queued.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class ControlPanelBinding extends RelativeToolbarBinding {

    /**
     * Slots run from 1 to 11, with slot 0 reserved for the root, which is why the array size is
     * 12.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.headerLayout, 1);
        viewIndexes.put(R.id.panelIcon, 2);
        viewIndexes.put(R.id.panelTitle, 3);
        viewIndexes.put(R.id.panelDetail, 4);
        viewIndexes.put(R.id.panelExtra, 5);
        viewIndexes.put(R.id.footerText, 6);
        viewIndexes.put(R.id.backButton, 7);
        viewIndexes.put(R.id.actionButton, 8);
        viewIndexes.put(R.id.menuButton, 9);
        viewIndexes.put(R.id.panelSubtitle, 10);
        viewIndexes.put(R.id.headerSubtitle, 11);
    }

    /**
     * Root ConstraintLayout from slot 0. The header RelativeLayout from slot 1 goes to the parent
     * instead.
     */
    private final ConstraintLayout rootLayout2;

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * Begins at -1, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ControlPanelBinding(DataBindingComponent mergedComponent, View componentView) {
        this(mergedComponent, componentView, ViewDataBinding.mapBindings(mergedComponent, componentView, 12, bindingComponent, viewIndexes));
    }

    @Override
    protected void executeBindings() {
        // With no variables to apply, running bindings only clears the flag, after which
        // hasPendingBindings returns false.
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

    private ControlPanelBinding(DataBindingComponent mergedComponent, View componentView, final Object[] bindings) {
        // Order follows the parent constructor. headerLayout (slot 1) comes first, then backButton
        // (7), panelIcon (2) and menuButton (9). The six text slots follow as 3, 10, 11, 4, 5 and
        // 6, and actionButton (8) comes last.
        super(mergedComponent, componentView, 0, (RelativeLayout) bindings[1], (ImageButton) bindings[7], (ImageView) bindings[2], (ImageButton) bindings[9], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ImageButton) bindings[8]);

        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clearing the mapping tag before setRootTag leaves the root tagged with this binding
        // alone.
        this.rootLayout2.setTag(null);
        setRootTag(componentView);
        invalidateAll();
    }
}
