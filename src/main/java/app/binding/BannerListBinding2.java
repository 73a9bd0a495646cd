/*
 * Binds the banner list layout, which has no variables or binding expressions, so the class only
 * finds views and tracks whether a rebind is pending. mapBindings walks the inflated tree and
 * fills an 8-slot array: slot 0 is the root and slots 1 to 7 hold the views listed in
 * viewsWithIds. The private constructor casts each slot to the type the base class expects and
 * then marks the binding dirty. dirtyFlags is only touched inside synchronized (this):
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.R;

import xyz.dalsanix.android.widget.BannerView;

public class BannerListBinding2
        extends BannerListBinding {

    /**
     * Null because this layout pulls in no other layouts through include tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps a view's resource ID to its slot in the mapBindings array; each slot must be unique and
     * below 8.
     */
    private static final SparseIntArray viewsWithIds;
    static {

        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.banner_list_header, 1);

        viewsWithIds.put(R.id.banner_list_close_button, 2);

        viewsWithIds.put(R.id.banner_list_switch, 3);

        viewsWithIds.put(R.id.banner_list_title, 4);

        viewsWithIds.put(R.id.banner_view, 5);

        viewsWithIds.put(R.id.banner_list_image, 6);

        viewsWithIds.put(R.id.banner_list_recycler, 7);
    }

    private long dirtyFlags;

    /**
     * 8 is one more than the highest slot in viewsWithIds, 7.
     */
    public BannerListBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8,
                        includes, viewsWithIds));
    }

    private BannerListBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {

        // Each cast reads the slot viewsWithIds gave that view. For example, banner_list_switch
        // was put at 3, so objects[3] becomes the Switch. A slot whose view has another type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0, (BannerView) objects[5],
                (ImageButton) objects[2], (ImageView) objects[6],
                (RecyclerView) objects[7], (ConstraintLayout) objects[0],
                (Switch) objects[3], (ConstraintLayout) objects[1],
                (TextView) objects[4]);

        // Overwritten at once by invalidateAll below, which sets 1, so the binding starts out
        // pending.
        this.dirtyFlags = -1;

        this.container.setTag(null);

        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {

        // There are no expressions to evaluate, so a pass only marks the binding clean.
        synchronized (this) {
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
            // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }
}
