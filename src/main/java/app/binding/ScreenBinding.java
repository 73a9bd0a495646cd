/*
 * Binds the general screen layout, which has no variables and no includes. mapBindings fills 13
 * slots: the RelativeLayout root at 0 and twelve ID-mapped views at 1 to 12. The private
 * constructor casts them in the parameter order of ScreenBaseBinding. dirtyFlags, under
 * synchronized (this), records a pending rebind: invalidateAll sets it to 1 and schedules a pass,
 * executeBindings resets it, and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.R;

import xyz.dalsanix.android.features.common.ErrorView;

public class ScreenBinding
        extends ScreenBaseBinding {

    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Resource ID to slot; slots must stay unique and below the count of 13.
     */
    private static final SparseIntArray viewsWithIds;
    static {

        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.refresh_layout, 1);

        viewsWithIds.put(R.id.scroll_view, 2);

        viewsWithIds.put(R.id.image_view, 3);

        viewsWithIds.put(R.id.guideline, 4);

        viewsWithIds.put(R.id.avatar_view, 5);

        viewsWithIds.put(R.id.footer_view, 6);

        viewsWithIds.put(R.id.subtitle_view, 7);

        viewsWithIds.put(R.id.title_view, 8);

        viewsWithIds.put(R.id.recycler_view, 9);

        viewsWithIds.put(R.id.action_button, 10);

        viewsWithIds.put(R.id.error_view, 11);

        viewsWithIds.put(R.id.back_button, 12);
    }

    private long dirtyFlags;

    /**
     * 13 covers the root at 0 and the highest mapped slot, 12.
     */
    public ScreenBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13,
                        includes, viewsWithIds));
    }

    private ScreenBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {

        // Arguments follow the base parameter order. back_button at 12 is the second view argument
        // as an ImageButton, and refresh_layout at 1 is the tenth as a SwipeRefreshLayout. The
        // root at 0 must really be a RelativeLayout, or the first cast throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) objects[0],
                (ImageButton) objects[12], (ErrorView) objects[11],
                (NestedScrollView) objects[2], (Guideline) objects[4],
                (RecyclerView) objects[9], (Button) objects[10],
                (CircleImageView) objects[5], (ImageView) objects[3],
                (SwipeRefreshLayout) objects[1], (TextView) objects[8],
                (TextView) objects[7], (TextView) objects[6]);

        // Replaced by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1;

        // rootLayout is slot 0, the root itself; its mapping tag is cleared once mapping is done.
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // This layout declares no variables, so every id is accepted without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // With nothing bound, a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Any non-zero value, including the 1 from invalidateAll, counts as pending.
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

        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }
}
