/*
 * Binds a detail layout that has no variables. It captures six views into the fields of
 * DetailsBinding and keeps only a dirty flag. The constructor maps the view tree, clears the tag
 * on the ConstraintLayout, registers itself on the root and calls invalidateAll. invalidateAll
 * sets the flag and schedules a rebind, and executeBindings only clears it, so hasPendingBindings
 * turns false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.R;

public class DetailTextBinding extends DetailsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public DetailTextBinding(DataBindingComponent component, View view) {
        // The 6 is the length of the binds array: slot 0 is filled without a VIEW_IDS entry, and
        // slots 1 to 5 come from the ids registered in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEW_IDS));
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



    private DetailTextBinding(DataBindingComponent component, View view, Object[] binds) {
        super(component, view, 0, (ConstraintLayout) binds[0], (LinearLayout) binds[4], (TextView) binds[1], (TextView) binds[2], (TextView) binds[3], (TextView) binds[5]);

        dirtyFlags = -1;

        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.detail_btn, 1);
        VIEW_IDS.put(R.id.detail_count_text, 2);
        VIEW_IDS.put(R.id.detail_title_text, 3);
        VIEW_IDS.put(R.id.details, 4);
        VIEW_IDS.put(R.id.product_title_text, 5);
    }
}
