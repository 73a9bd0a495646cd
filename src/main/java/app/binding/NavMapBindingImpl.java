/*
 * Maps five views of nav_map by id into slots 1 to 5 and hands them to NavMapBinding, then tags
 * the root and marks itself dirty. With no variables, executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nav_map: the layout maps no views but its root (slot 0).
 */
public class NavMapBindingImpl extends NavMapBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id's value is its slot in the mapBindings array, and slot 0 is always the root, so the
     * five ids fill slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.res.R.id.titleText, 1);
        sViewsWithIds.put(app.res.R.id.loggedImage, 2);
        sViewsWithIds.put(app.res.R.id.backButton, 3);
        sViewsWithIds.put(app.res.R.id.firstMenuItem, 4);
        sViewsWithIds.put(app.res.R.id.secondMenuItem, 5);
    }

    private long mDirtyFlags = -1L;

    public NavMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 is one more than the highest slot used, which is 5; a smaller count leaves
        // no room for secondMenuItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NavMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type NavMapBinding expects, so a view of another type under
        // that id throws ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2],
                (android.widget.ImageButton) bindings[3], (View) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
