/*
 * Creates a TabsPagerBinding from an inflated tree. mapBindings fills a nine-slot array from the
 * eight-entry id table, and the private constructor casts slots 1 to 8 into the parent's fields
 * while keeping the root ConstraintLayout from slot 0 privately. Without variables, each rebind is
 * just a reset of the dirty flag that construction sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class TabsPagerBindingImpl extends TabsPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.firstTab, 2);
        // fourthTab takes slot 3, ahead of secondTab and thirdTab, yet the constructor passes it
        // as the last argument to match the parent's parameter list.
        sViewsWithIds.put(R.id.fourthTab, 3);
        sViewsWithIds.put(R.id.secondTab, 4);
        sViewsWithIds.put(R.id.thirdTab, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TabsPagerBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TabsPagerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 0 as the local field count, because this binding tracks nothing observable.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabItem) bindings[2]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass. hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
