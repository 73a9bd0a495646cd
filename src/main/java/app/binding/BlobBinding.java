/*
 * Binds the blob layout, which has no variables. mapBindings fills an 8-slot array with the root
 * at slot 0 and seven ID-mapped views at slots 1 to 7. The private constructor casts those slots
 * into the BlobBaseBinding fields. dirtyFlags, guarded by synchronized (this), only records
 * whether a rebind is pending: invalidateAll sets it to 1 and schedules a pass, and
 * executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.res.R;

import xyz.dalsanix.android.widget.BannerView;
import xyz.dalsanix.android.widget.blob_layout.BlobLayout;

public class BlobBinding
        extends BlobBaseBinding {

    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Resource ID to array slot; slots must stay unique and below the count of 8 passed to
     * mapBindings.
     */
    private static final SparseIntArray viewsWithIds;
    static {

        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.blob_layout, 1);

        viewsWithIds.put(R.id.animation_view, 2);

        viewsWithIds.put(R.id.bottom_image, 3);

        viewsWithIds.put(R.id.top_image, 4);

        viewsWithIds.put(R.id.footer_image, 5);

        viewsWithIds.put(R.id.barrier, 6);

        viewsWithIds.put(R.id.banner_view, 7);
    }

    private long dirtyFlags;

    /**
     * 8 covers slot 0 for the root plus the highest mapped slot, 7.
     */
    public BlobBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8,
                        includes, viewsWithIds));
    }

    private BlobBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {

        // Arguments follow the base constructor's parameter order, not slot order. blob_layout was
        // put at 1, so objects[1] becomes the BlobLayout, and top_image at 4 comes before
        // bottom_image at 3.
        super(bindingComponent, root, 0, (LottieAnimationView) objects[2],
                (BannerView) objects[7], (Barrier) objects[6],
                (BlobLayout) objects[1], (ShapeableImageView) objects[4],
                (ShapeableImageView) objects[3],
                (ConstraintLayout) objects[0],
                (ShapeableImageView) objects[5]);

        // Replaced by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1;

        // contentLayout is slot 0, the root itself; its tag is cleared once mapping no longer
        // needs it.
        this.contentLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Nothing to bind, so the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }
}
