/*
 * Binds the drawer layout, which has one included layout and no variables. mapBindings fills a
 * 5-slot array: slot 0 is the DrawerLayout root, slot 1 the NavigationView, slot 2 the nav_map
 * child binding, and slots 3 and 4 two ID-mapped views. The child is registered as contained, and
 * every method that changes or reads pending state passes through to it. invalidateAll marks both
 * dirty, executeBindings clears this flag and then runs the child's pass, and hasPendingBindings
 * reports true if either has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import app.res.R;

public class DrawerBinding
        extends DrawerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;
    static {

        // 5 must equal the count passed to mapBindings below.
        includes = new ViewDataBinding.IncludedLayouts(5);

        // The navigation view at index 1 hosts the included layout at index 2.
        includes.setIncludes(1, new String[] { "nav_map" }, new int[] { 2 },
                new int[] { R.layout.nav_map });

        // Only slots 3 and 4 come from IDs; slots 0 to 2 are filled by the root and the include.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.fragment_container, 3);

        viewsWithIds.put(R.id.content_view, 4);
    }

    private long dirtyFlags;

    public DrawerBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5,
                        includes, viewsWithIds));
    }

    private DrawerBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {

        // localFieldCount is 1 here, against 0 in layouts without an include.
        super(bindingComponent, root, 1, (DrawerLayout) objects[0],
                (NavMapBinding) objects[2], (FragmentContainerView) objects[3],
                (NavigationView) objects[1], (View) objects[4]);

        this.dirtyFlags = -1;

        // slot 0, the root, whose mapping tag is no longer needed.
        this.drawerLayout.setTag(null);

        // Links navMap to this binding so the base class treats it as a child of this one.
        this.setContainedBinding(this.navMap);

        // The navigation view is cleared too, because it was tagged as the host of the include.
        this.navigationView.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Cleared before the child's pass, so an invalidateAll that comes during that pass
            // sets the flag again and is not lost.
            this.dirtyFlags = 0;
        }

        // Runs navMap's pending bindings now, within this pass.
        ViewDataBinding.executeBindingsOn(this.navMap);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Checked after the lock is released, so this binding's lock is not held while navMap is
        // queried.
        if (this.navMap.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Uses 2 here, against 1 in the layouts without an include; any non-zero value counts
            // as pending.
            this.dirtyFlags = 2;
        }

        // Also marks the child dirty, so both bindings refresh on the next pass.
        this.navMap.invalidateAll();

        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }
}
