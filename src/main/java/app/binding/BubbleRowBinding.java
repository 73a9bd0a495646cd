/*
 * Concrete binding for the bubble item layout. The constructor maps the inflated tree into a
 * four-slot array, hands the typed views to BubbleItemBinding, and marks the binding dirty. No
 * variables or observable fields are bound, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports whether that has happened since the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.R;

public class BubbleRowBinding extends BubbleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is not listed
        // here; it is cast to BubbleLayout and becomes bubble.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bubble_container, 1);
        viewsWithIds.put(R.id.bubble_text, 2);
        viewsWithIds.put(R.id.bubble_icon, 3);
    }
    /**
     * Starts as -1L, with all bits set, so the binding reads as pending before invalidateAll
     * narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    public BubbleRowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private BubbleRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daasuu.bl.BubbleLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
    

        // Clears the tag mapBindings used to find this view before setRootTag ties the root to
        // this binding. invalidateAll runs last so every field is already set.
        this.bubble.setTag(null);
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
