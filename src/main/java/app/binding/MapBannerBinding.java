/*
 * Abstract binding for a map screen, holding eleven views as final fields, among them a MapView, a
 * BannerView, several buttons and a Guideline. It declares no variables and no inflate method. A
 * subclass resolves the views and hands them to the constructor, and the parameter order alone
 * decides which view lands in which field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;

import xyz.dalsanix.android.widget.BannerView;

public abstract class MapBannerBinding extends ViewDataBinding {

    public final BannerView banner;
    public final View bgbottomSheet;
    public final FrameLayout bottomSheet;
    public final CoordinatorLayout coordinator;
    public final ImageButton btnDirectionMyLocation;
    public final MaterialButton btnMyLocation;
    public final FloatingActionButton btnPlayPause;
    public final FrameLayout sheet;
    public final Guideline guideline;
    /**
     * Held as a reference only; this class makes no lifecycle calls on the map view.
     */
    public final MapView mapView;
    public final ConstraintLayout root;

    /**
     * Two FrameLayout parameters sit next to each other in meaning, bottomSheet and sheet. The caller's
     * binds indexes decide which is which, and swapping them still compiles.
     */
    protected MapBannerBinding(
            Object component,
            View view,
            int flags,
            BannerView banner,
            View bgbottomSheet,
            FrameLayout bottomSheet,
            CoordinatorLayout coordinator,
            ImageButton btnDirectionMyLocation,
            MaterialButton btnMyLocation,
            FloatingActionButton btnPlayPause,
            FrameLayout sheet,
            Guideline guideline,
            MapView mapView,
            ConstraintLayout root
    ) {
        // flags becomes ViewDataBinding's count of observed local fields.
        super(component, view, flags);

        // Each field is assigned exactly once and is final, so the binding can never be pointed at
        // another view later.
        this.banner = banner;
        this.bgbottomSheet = bgbottomSheet;
        this.bottomSheet = bottomSheet;
        this.coordinator = coordinator;
        this.btnDirectionMyLocation = btnDirectionMyLocation;
        this.btnMyLocation = btnMyLocation;
        this.btnPlayPause = btnPlayPause;
        this.sheet = sheet;
        this.guideline = guideline;
        this.mapView = mapView;
        this.root = root;
    }

}
