/*
 * Binds the item layout, which has no variables. mapBindings fills 4 slots: the ConstraintLayout
 * root at 0 and three ID-mapped views at 1 to 3. The root is kept in a private field because the
 * base class exposes none. dirtyFlags, under synchronized (this), marks pending work:
 * invalidateAll sets it to 1 and schedules a pass, and executeBindings resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class ItemBinding
        extends ItemBaseBinding {

    /**
     * Null because the item layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {

        viewsWithIds = new SparseIntArray();

        // Slots 1 to 3 plus the root give the count of 4 passed to mapBindings.
        viewsWithIds.put(R.id.icon_view, 1);

        viewsWithIds.put(R.id.label_view, 2);

        viewsWithIds.put(R.id.item_title, 3);
    }

    private long dirtyFlags;
    /**
     * The base class keeps no field for the root, so it is held here from slot 0.
     */
    private final ConstraintLayout rootLayout;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4,
                        includes, viewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {

        // The base order is icon, title, label, so the slots read are 1, 3, 2: item_title at 3
        // becomes titleView and label_view at 2 becomes labelView.
        super(bindingComponent, root, 0, (AppCompatImageView) objects[1],
                (TextView) objects[3], (TextView) objects[2]);

        // Replaced by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) objects[0];

        // Clears the mapping tag on the root once mapBindings is done with it.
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
}
