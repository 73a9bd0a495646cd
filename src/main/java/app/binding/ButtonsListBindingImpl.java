/*
 * Builds a ButtonsListBinding from an already inflated view tree. mapBindings walks the tree and
 * uses the id table to fill an array, with slot 0 holding the root. The private constructor then
 * casts each slot in the order the parent's constructor expects. The binding has no variables, so
 * its only state is a dirty flag: construction sets it and asks for a rebind, and executeBindings
 * just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class ButtonsListBindingImpl extends ButtonsListBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots, and each slot must match a cast in the
        // private constructor. For example, R.id.listTitleText goes to slot 6, which is passed on
        // as titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thirdPanel, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.secondButton, 3);
        sViewsWithIds.put(R.id.secondList, 4);
        sViewsWithIds.put(R.id.firstPanel, 5);
        sViewsWithIds.put(R.id.listTitleText, 6);
        sViewsWithIds.put(R.id.firstButton, 7);
        sViewsWithIds.put(R.id.firstList, 8);
        sViewsWithIds.put(R.id.fourthPanel, 9);
        sViewsWithIds.put(R.id.footerText, 10);
        sViewsWithIds.put(R.id.thirdButton, 11);
        sViewsWithIds.put(R.id.thirdList, 12);
    }

    public ButtonsListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 13 is the array size: slot 0 for the root plus one slot for each of the twelve ids,
        // numbered 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ButtonsListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // secondPanel is read from slot 0, which is the root view, so this clears the root's plain
        // tag.
        this.secondPanel.setTag(null);
        setRootTag(root);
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
            // Nothing is bound, so clearing the flag is the whole pass. After construction the
            // flag is 1 and hasPendingBindings returns true; once this runs the flag is 0 and it
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
