/*
 * Concrete MapToolbarBinding whose six slots come from one ConstraintLayout root and five
 * registered ids; the root, which the base class has no field for, is kept privately. With no
 * observable fields, onFieldChange never reports a change. The only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mapbox.maps.MapView;

import app.res.R;

public class MapViewBinding extends MapToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public MapViewBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEW_IDS));
    }

    private long dirtyFlags;
    private final ConstraintLayout root;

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no observed field change requires a rebind.
        return false;
    }



    private MapViewBinding(DataBindingComponent component, View view, Object[] binds) {
        // rightButton receives binds[2], the view registered as main_search_button, and leftButton
        // receives binds[3], left_button; mapView is binds[4], map_container.
        super(component, view, 0, (MapView) binds[4], (LottieAnimationView) binds[5], (ImageButton) binds[3], (ImageButton) binds[2], (Toolbar) binds[1]);

        dirtyFlags = -1;

        root = (ConstraintLayout) binds[0];
        // The root's tag is cleared before setRootTag registers this binding on view.
        root.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.main_toolbar, 1);
        VIEW_IDS.put(R.id.main_search_button, 2);
        VIEW_IDS.put(R.id.left_button, 3);
        VIEW_IDS.put(R.id.map_container, 4);
        VIEW_IDS.put(R.id.map_animation, 5);
    }
}
