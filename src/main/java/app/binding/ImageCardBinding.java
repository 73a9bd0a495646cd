/*
 * Fills ImageFrameBinding with a FrameLayout and one ImageView, and carries no variables. Its only
 * state is a dirty flag: the constructor ends in invalidateAll, which sets the flag and schedules
 * a rebind, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class ImageCardBinding extends ImageFrameBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public ImageCardBinding(DataBindingComponent component, View view) {
        // There are two slots: binds[0] is the FrameLayout passed as frame, and binds[1] is the
        // view registered under image_view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, INCLUDES, VIEW_IDS));
    }

    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }



    private ImageCardBinding(DataBindingComponent component, View view, Object[] binds) {
        super(component, view, 0, (FrameLayout) binds[0], (ImageView) binds[1]);

        // The -1 is replaced right away by invalidateAll at the end of the constructor.
        dirtyFlags = -1;

        frame.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.image_view, 1);
    }
}
