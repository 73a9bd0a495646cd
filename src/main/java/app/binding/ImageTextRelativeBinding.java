/*
 * Fills ImageTextBinding with the views registered as load_image and load_text. It keeps its
 * RelativeLayout root in a private field, since the base class has no slot for it. There are no
 * variables: a dirty flag, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class ImageTextRelativeBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public ImageTextRelativeBinding(DataBindingComponent component, View view) {
        // There are three slots: binds[0] is the root RelativeLayout, and binds[1] and binds[2]
        // come from the ids in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, VIEW_IDS));
    }

    private long dirtyFlags;
    private final RelativeLayout root;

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



    private ImageTextRelativeBinding(DataBindingComponent component, View view, Object[] binds) {
        super(component, view, 0, (ImageView) binds[1], (TextView) binds[2]);

        dirtyFlags = -1;

        root = (RelativeLayout) binds[0];
        // The root's tag is cleared before setRootTag registers this binding on view.
        root.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.load_image, 1);
        VIEW_IDS.put(R.id.load_text, 2);
    }
}
