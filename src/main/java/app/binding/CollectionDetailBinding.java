/*
 * Concrete MainScreenBinding that also owns an included content_collection_detail layout as a
 * child binding. mapBindings fills an eleven-slot array: slot 2 is that child binding, slot 1 is a
 * LinearLayout kept privately, and every other slot is a view passed to the base constructor.
 * Invalidation, pending checks and execution all fan out to contentBinding, so the child rebinds
 * whenever this binding does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.StringIds;
import app.res.R;

public class CollectionDetailBinding extends MainScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized 11 to match the slot count. The include sits inside slot 1 and is bound into slot
        // 2 using the content_collection_detail layout.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1, new String[] {"content_collection_detail"}, new int[] {2}, new int[] {StringIds.content_collection_detail});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_layout, 3);
        viewsWithIds.put(R.id.refresh_layout, 4);
        viewsWithIds.put(R.id.scroll_view, 5);
        viewsWithIds.put(R.id.placeholder_image, 6);
        viewsWithIds.put(R.id.error_view, 7);
        viewsWithIds.put(R.id.close_button, 8);
        viewsWithIds.put(R.id.preview_view, 9);
        viewsWithIds.put(R.id.banner_view, 10);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CollectionDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private CollectionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (xyz.dalsanix.android.widget.BannerView) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (ContentCollectionDetailBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (xyz.dalsanix.android.features.common.ErrorView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (xyz.dalsanix.android.widget.PreView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
    

        // Makes this binding the container of contentBinding. This has to follow super() because
        // the field is only assigned there.
        setContainedBinding(contentBinding);
        this.overlayLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's flags, so one
        // executeBindings pass covers both layouts.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A parent whose own flags are clear still reports pending work while the included binding
        // has any.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 rather than 0x1. Any nonzero value reads as pending, and executeBindings
            // clears the whole word without testing bits.
            dirtyFlags = 0x2L;
        }
        // Invalidates the include before requesting a rebind, so the scheduled pass finds both
        // bindings dirty.
        contentBinding.invalidateAll();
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
