/*
 * Concrete binding for a scrolling list screen built on ListPanelBaseBinding. mapBindings fills
 * four slots, with the NestedScrollView at slot 0 and the title, subtitle and list found by id.
 * Because no variables or observable fields are bound, the binding cycle only sets and clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.R;

public class ListScreenBinding extends ListPanelBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Through ListPanelBaseBinding's positional parameters, title (slot 1) becomes tvTitle,
        // subtitle (slot 2) becomes tvNoWalks, and item_list (slot 3) becomes rvWalksByMe.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.subtitle, 2);
        viewsWithIds.put(R.id.item_list, 3);
    }
    private long dirtyFlags = -1L;

    public ListScreenBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
    

        // nestedScroll comes from slot 0, and its lookup tag is cleared before setRootTag.
        // invalidateAll runs last, so hasPendingBindings reports true once construction ends.
        this.nestedScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
