/*
 * Finds the walk sheet body's views in one mapBindings pass, hands them typed to
 * ContentCollectionDetailBinding and keeps the included badge binding in step with its own
 * rebinds. The layout has no variables, so a rebind only clears mDirtyFlags and runs the included
 * binding. mDirtyFlags is guarded by this object's lock: invalidateAll and onFieldChange set bits,
 * hasPendingBindings reads them, executeBindings clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.MapView;

import app.res.R;

/**
 * Binding of content_collection_detail: the quality badges (layout_select_walk) are included in
 * slot 1 and bound into slot 2; the offer panel (button_panel, a view binding) is slot 3.
 */
public class ContentCollectionDetailBindingImpl extends ContentCollectionDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // 19 slots: root 0, the include's parent 1, the included binding 2 and sixteen id-mapped
        // views 3 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"layout_select_walk"}, new int[] {2}, new int[] {R.layout.layout_select_walk});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the super call: tv_title at 4 becomes the first
        // TextView, map_view at 18 the MapView.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_place, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.iv_owner, 7);
        sViewsWithIds.put(R.id.tv_owner_name, 8);
        sViewsWithIds.put(R.id.tv_owner_walks, 9);
        sViewsWithIds.put(R.id.ll_owner, 10);
        sViewsWithIds.put(R.id.selected_badge, 11);
        sViewsWithIds.put(R.id.save_button, 12);
        sViewsWithIds.put(R.id.btn_download, 13);
        sViewsWithIds.put(R.id.btn_downloaded, 14);
        sViewsWithIds.put(R.id.pb_download, 15);
        sViewsWithIds.put(R.id.btn_about_sound_3d, 16);
        sViewsWithIds.put(R.id.share_button, 17);
        sViewsWithIds.put(R.id.map_view, 18);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets 0x2, still nonzero, so
     * the binding stays pending until executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ContentCollectionDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ContentCollectionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is tracked; slot 3 holds a plain view, so the header binding is
        // built here with ButtonPanelBinding.bind.
        super(bindingComponent, root, 1
            , (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7]
            , (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11]
            , (MaterialButton) bindings[12], (MaterialButton) bindings[13], (ImageButton) bindings[14]
            , (ProgressBar) bindings[15], (ImageButton) bindings[16], (ImageButton) bindings[17], (MapView) bindings[18]
            , (DetailsBinding) bindings[2], ButtonPanelBinding.bind((View) bindings[3]));
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Runs after the tags mapBindings read are cleared; registers item as contained, so its
        // rebind requests go through this binding.
        setContainedBinding(this.item);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so executeBindingsOn finds work pending in it
        // on the next pass.
        item.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return item.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(item);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; a change there sets bit 0x1 and returns true, which asks
        // for a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
