/*
 * Wraps an avatar card layout, exposing its circular image, badge, texts and two plain views as
 * typed fields; it binds no data variables. A single mapBindings pass fills an 8-slot array. Slot
 * 0 is the root ConstraintLayout, and slots 1 to 7 are the ids in the table. The private
 * constructor casts these slots and forwards them to CircleAvatarBinding. The flag methods only
 * track whether a rebind is queued.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.R;

public class AvatarCardBinding extends CircleAvatarBinding {

    /**
     * Each id gets a distinct slot. Adding a view means adding a slot and raising the array size
     * passed to mapBindings.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.avatarImage, 1);
        viewIndexes.put(R.id.subtitleText, 2);
        viewIndexes.put(R.id.titleText, 3);
        viewIndexes.put(R.id.badgeImage, 4);
        viewIndexes.put(R.id.nameText, 5);
        viewIndexes.put(R.id.divider, 6);
        viewIndexes.put(R.id.backgroundView, 7);
    }

    private final ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * -1 marks the new binding as dirty. invalidateAll sets it to 1, and executeBindings resets it
     * to 0.
     */
    private long dirtyFlags = -1L;

    public AvatarCardBinding(DataBindingComponent mergedComponent, View componentView) {
        this(mergedComponent, componentView, ViewDataBinding.mapBindings(mergedComponent, componentView, 8, bindingComponent, viewIndexes));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private AvatarCardBinding(DataBindingComponent mergedComponent, View componentView, final Object[] bindings) {
        // Slots are reordered to match the parent. The view with id divider (slot 6) is passed as
        // overlayView, backgroundView is slot 7, and avatarImage is slot 1, cast to
        // CircleImageView.
        super(mergedComponent, componentView, 0, (View) bindings[7], (ImageView) bindings[4], (View) bindings[6], (CircleImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the mapping tag on the root and registers this binding on it before the first
        // rebind is queued.
        this.rootLayout.setTag(null);
        setRootTag(componentView);
        invalidateAll();
    }
}
