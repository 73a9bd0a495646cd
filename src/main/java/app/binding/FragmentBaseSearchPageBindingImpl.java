/*
 * Maps fragment_base_search_page's root and two id-marked views into a three-slot array and passes
 * the RecyclerView and TextView to LoadingListBinding, keeping the root FrameLayout here. With no
 * includes or variables, a rebind only clears the bit invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

/**
 * Binding of fragment_base_search_page: the root (slot 0) and the views with the ids below.
 */
public class FragmentBaseSearchPageBindingImpl extends LoadingListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tvNoWalks, 2);
    }

    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentBaseSearchPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, recyclerView at 1, tvNoWalks at 2, cast in that order by the
        // super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBaseSearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, so only invalidateAll can mark this binding dirty.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No included bindings exist, so pending means only that a dirty bit is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
