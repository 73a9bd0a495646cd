/*
 * Concrete binding for the check item layout. It maps the inflated tree into a two-slot array,
 * passes the check box (slot 1) and the FrameLayout (slot 0) to CheckItemBinding, and tracks a
 * single dirty flag because no variables or observable fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.R;

public class CheckRowBinding extends CheckItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only the check box is found by id. Slot 0 is the FrameLayout, and setTag(null) below
        // releases it from its lookup tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.check_box, 1);
    }
    /**
     * -1L marks every bit dirty until invalidateAll sets exactly 0x1 during construction.
     */
    private long dirtyFlags = -1L;

    public CheckRowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private CheckRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
    

        this.frameLayout.setTag(null);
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
        // Stores nothing and returns true for any variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
