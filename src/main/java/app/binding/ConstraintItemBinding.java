/*
 * Concrete binding for an image-and-text item rooted at a ConstraintLayout. It maps four slots,
 * hands the icon, title and subtitle views to ImageTextBaseBinding, and keeps the root privately
 * as mboundView0. Nothing is bound to data, so its binding cycle is just setting and clearing
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.R;

public class ConstraintItemBinding extends ImageTextBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The slot order is crossed: item_title goes to slot 3 and subtitle to slot 2. The
        // constructor below passes slot 3 as titleView and slot 2 as subtitleView to match.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_icon, 1);
        viewsWithIds.put(R.id.subtitle, 2);
        viewsWithIds.put(R.id.item_title, 3);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConstraintItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ConstraintItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
    

        // Slot 0 is the root ConstraintLayout. It is not in viewsWithIds, and its lookup tag is
        // cleared right after the cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears pending state only; no view is updated.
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
