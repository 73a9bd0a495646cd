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

/**
 * Base for the map screen with banner and bottom sheet. All views are final and are set only by
 * the constructor.
 */
public abstract class MapBannerBinding extends ViewDataBinding {

    public final BannerView banner;
    public final View divider;
    public final FrameLayout frame;
    public final CoordinatorLayout coordinator;
    public final ImageButton navButton;
    public final MaterialButton actionButton;
    public final FloatingActionButton fab;
    public final FrameLayout sheet;
    public final Guideline guideline;
    public final MapView mapView;
    public final ConstraintLayout root;

    /**
     * Two FrameLayout parameters sit next to each other in meaning, frame and sheet. The caller's
     * binds indexes decide which is which, and swapping them still compiles.
     */
    protected MapBannerBinding(
            Object component,
            View view,
            int flags,
            BannerView banner,
            View divider,
            FrameLayout frame,
            CoordinatorLayout coordinator,
            ImageButton navButton,
            MaterialButton actionButton,
            FloatingActionButton fab,
            FrameLayout sheet,
            Guideline guideline,
            MapView mapView,
            ConstraintLayout root
    ) {
        super(component, view, flags);

        this.banner = banner;
        this.divider = divider;
        this.frame = frame;
        this.coordinator = coordinator;
        this.navButton = navButton;
        this.actionButton = actionButton;
        this.fab = fab;
        this.sheet = sheet;
        this.guideline = guideline;
        this.mapView = mapView;
        this.root = root;
    }

}
