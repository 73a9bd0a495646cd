/*
 * Concrete MapBannerBinding for a map layout with no variables. It maps eleven slots, passes them
 * to the base constructor in the base's parameter order, clears the root's tag and registers
 * itself on the root. Its dirty flag is set by invalidateAll and cleared by executeBindings, so a
 * binding pass only settles the pending state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;

import xyz.dalsanix.android.widget.BannerView;

import app.res.R;

public class MapFabBinding extends MapBannerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public MapFabBinding(DataBindingComponent component, View view) {
        // There are eleven slots: binds[0] is the ConstraintLayout passed as root, and binds[1] to
        // binds[10] come from the ids below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, INCLUDES, VIEW_IDS));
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



    private MapFabBinding(DataBindingComponent component, View view, Object[] binds) {
        // Slot order differs from parameter order. For example, bottomSheet takes binds[9],
        // registered as map_sheet_handler; sheet takes binds[6], map_fragment_container; and
        // mapView takes binds[1], map_container.
        super(component, view, 0, (BannerView) binds[2], (View) binds[7], (FrameLayout) binds[9], (CoordinatorLayout) binds[8], (ImageButton) binds[4], (MaterialButton) binds[3], (FloatingActionButton) binds[5], (FrameLayout) binds[6], (Guideline) binds[10], (MapView) binds[1], (ConstraintLayout) binds[0]);

        // Replaced straight away by invalidateAll at the end of the constructor.
        dirtyFlags = -1;

        root.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.map_container, 1);
        VIEW_IDS.put(R.id.banner, 2);
        VIEW_IDS.put(R.id.btn_action, 3);
        VIEW_IDS.put(R.id.btn_fab, 4);
        VIEW_IDS.put(R.id.btn_location, 5);
        VIEW_IDS.put(R.id.map_fragment_container, 6);
        VIEW_IDS.put(R.id.map_sheet, 7);
        VIEW_IDS.put(R.id.map_sheet_content, 8);
        VIEW_IDS.put(R.id.map_sheet_handler, 9);
        VIEW_IDS.put(R.id.nav_guide, 10);
    }
}
