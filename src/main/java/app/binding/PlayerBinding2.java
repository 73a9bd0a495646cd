/*
 * Binds the player layout, which has one included layout and no variables. mapBindings fills 9
 * slots: the ConstraintLayout root at 0, a LinearLayout at 1 that hosts the player_controls
 * include at 2, and six ID-mapped views at 3 to 8. The private constructor casts them into
 * PlayerBaseBinding and keeps the root and LinearLayout privately. invalidateAll marks this
 * binding and layoutPlayer dirty, executeBindings clears this flag and runs the child's pass, and
 * hasPendingBindings reports true while either has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.res.R;

public class PlayerBinding2
        extends PlayerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;
    static {

        // 9 must match the count passed to mapBindings below.
        includes = new ViewDataBinding.IncludedLayouts(9);

        // The linear layout at index 1 hosts the included player layout at index 2.
        includes.setIncludes(1, new String[] { "layout_player" }, new int[] { 2 },
                new int[] { R.layout.player_controls });

        // Only slots 3 to 8 come from IDs; 0 to 2 are the root, the host and the include.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.player_scroll_view, 3);

        viewsWithIds.put(R.id.thumbnail, 4);

        viewsWithIds.put(R.id.player_subtitle, 5);

        viewsWithIds.put(R.id.player_title, 6);

        viewsWithIds.put(R.id.player_view, 7);

        viewsWithIds.put(R.id.close_button, 8);
    }

    private long dirtyFlags;
    /**
     * Neither the root nor the include's host is a field of the base class, so both are held here.
     */
    private final ConstraintLayout rootLayout;
    private final LinearLayout controlsLayout;

    public PlayerBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9,
                        includes, viewsWithIds));
    }

    private PlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {

        // localFieldCount is 1, as in the other bindings with an include. close_button at slot 8
        // is the first view argument, because arguments follow the base parameter order.
        super(bindingComponent, root, 1, (ImageButton) objects[8],
                (ImageView) objects[4], (PlayerControlsBinding) objects[2],
                (NestedScrollView) objects[3], (TextView) objects[6],
                (TextView) objects[5], (PlayerView) objects[7]);

        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) objects[0];

        // Clears the root's mapping tag now that mapping is done.
        this.rootLayout.setTag(null);

        this.controlsLayout = (LinearLayout) objects[1];

        // The host of the include was tagged as well, so its tag is cleared too.
        this.controlsLayout.setTag(null);

        // Registers layoutPlayer as a child of this binding with the base class.
        this.setContainedBinding(this.layoutPlayer);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Reset before the child's pass, so an invalidateAll arriving during it leaves this
            // binding pending.
            this.dirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(this.layoutPlayer);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Queried after the lock is released, so this lock is not held during the child's check.
        if (this.layoutPlayer.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Any non-zero value counts as pending; only executeBindings resets it.
            this.dirtyFlags = 2;
        }

        // Keeps the child's state in step, so both refresh on the next pass.
        this.layoutPlayer.invalidateAll();

        requestRebind();
    }
}
