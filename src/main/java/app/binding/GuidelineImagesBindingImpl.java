/*
 * Turns an inflated view tree into a GuidelineImagesBinding. mapBindings fills a five-slot array
 * using the id table, and the private constructor casts the slots into the parent's fields while
 * keeping the root layout itself in a private field. With no variables to bind, the only state is
 * a dirty flag that construction sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class GuidelineImagesBindingImpl extends GuidelineImagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view id R.id.imageStartGuideline takes slot 3, which the constructor passes as
        // startGuideline. endGuideline comes from R.id.endGuideline in slot 4.
        sViewsWithIds.put(R.id.secondImage, 1);
        sViewsWithIds.put(R.id.firstImage, 2);
        sViewsWithIds.put(R.id.imageStartGuideline, 3);
        sViewsWithIds.put(R.id.endGuideline, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuidelineImagesBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuidelineImagesBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Slot 0 is the root view. It is not one of the public fields, so it is held here so its
        // plain tag can be cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    /**
     * Clearing the flag ends the pass. hasPendingBindings then returns false until invalidateAll
     * sets the flag again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
