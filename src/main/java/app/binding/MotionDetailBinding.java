/*
 * Concrete binding for a MotionLayout detail screen. mapBindings fills twenty slots, nineteen
 * found by id plus slot 0, a FrameLayout, and the constructor passes them to
 * MotionDetailBaseBinding. It is the only binding here whose executeBindings touches a view: on a
 * full invalidation it makes rootView non-clickable. Otherwise it follows the same cycle of
 * invalidateAll, requestRebind and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.R;

public class MotionDetailBinding extends MotionDetailBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 1 through 19 in listing order. The super call reorders them to fit the
        // base constructor; for example, slot 9 (detail_button) goes third and slot 13
        // (detail_content) fourth.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.motion_layout, 1);
        viewsWithIds.put(R.id.detail_background, 2);
        viewsWithIds.put(R.id.detail_overlay, 3);
        viewsWithIds.put(R.id.detail_image, 4);
        viewsWithIds.put(R.id.detail_title, 5);
        viewsWithIds.put(R.id.detail_header, 6);
        viewsWithIds.put(R.id.detail_subtitle, 7);
        viewsWithIds.put(R.id.detail_icon, 8);
        viewsWithIds.put(R.id.detail_button, 9);
        viewsWithIds.put(R.id.detail_divider, 10);
        viewsWithIds.put(R.id.detail_separator, 11);
        viewsWithIds.put(R.id.detail_scroll, 12);
        viewsWithIds.put(R.id.detail_content, 13);
        viewsWithIds.put(R.id.detail_info, 14);
        viewsWithIds.put(R.id.detail_list, 15);
        viewsWithIds.put(R.id.detail_description, 16);
        viewsWithIds.put(R.id.detail_label, 17);
        viewsWithIds.put(R.id.detail_related_list, 18);
        viewsWithIds.put(R.id.detail_caption, 19);
    }
    /**
     * -1L keeps every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public MotionDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private MotionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (xyz.dalsanix.android.widget.MotionNestedScrollView) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );

        // Clears rootView's lookup tag before setRootTag ties root to this binding. invalidateAll
        // runs last so the first pass applies the static below.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them in one synchronized block. An invalidateAll that
        // races with this pass either lands in the snapshot or leaves a nonzero value for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // invalidateAll sets exactly 0x1. After construction the snapshot is 0x1, and 0x1 & 0x1 is
        // nonzero, so rootView becomes non-clickable; a zero snapshot skips this step.
        if ((dirtyFlags & 0x1L) != 0) {
        // view statics

            this.rootView.setClickable(false);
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
