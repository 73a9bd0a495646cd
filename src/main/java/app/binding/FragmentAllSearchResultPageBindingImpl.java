/*
 * Maps fragment_all_search_result_page's root and fourteen id-marked views into a fifteen-slot
 * array and passes the typed views to ListScreenBinding2, keeping the root FrameLayout here. With
 * no includes, variables or observable fields, binding does no view work: invalidateAll sets a
 * dirty bit and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether one is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

/**
 * Binding of fragment_all_search_result_page: the root (slot 0) and the views with the ids below.
 */
public class FragmentAllSearchResultPageBindingImpl extends ListScreenBinding2 {

    /**
     * No included layouts, so mapBindings is given null and fills slots only for the root and the
     * ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match a cast in the super call: scrollView at 1 becomes the
        // NestedScrollView, morePlace at 14 the last Button.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.filterBar, 2);
        sViewsWithIds.put(R.id.containerAuthors, 3);
        sViewsWithIds.put(R.id.listAuthors, 4);
        sViewsWithIds.put(R.id.moreAuthorsBtn, 5);
        sViewsWithIds.put(R.id.tvNoProfilesFound, 6);
        sViewsWithIds.put(R.id.rvListPlace, 7);
        sViewsWithIds.put(R.id.landingSearch, 8);
        sViewsWithIds.put(R.id.listSearchWalks, 9);
        sViewsWithIds.put(R.id.moreWalksSearch, 10);
        sViewsWithIds.put(R.id.tvNoWalks, 11);
        sViewsWithIds.put(R.id.llLocations, 12);
        sViewsWithIds.put(R.id.tvNoLocationFound, 13);
        sViewsWithIds.put(R.id.morePlace, 14);
    }

    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentAllSearchResultPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: root at 0 plus the ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentAllSearchResultPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing observable is tracked, so only invalidateAll marks
        // this binding dirty.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (Button) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (Button) bindings[14]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root keeps no tag once mapping is done.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
