/*
 * Abstract binding for a layout that pairs a MapView with a toolbar, a Lottie animation and two
 * image buttons, all kept as final fields; a subclass resolves the views and passes them to the
 * constructor in its order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mapbox.maps.MapView;

public abstract class MapToolbarBinding extends ViewDataBinding {

    public final MapView mapView;
    public final LottieAnimationView animation;
    public final ImageButton leftButton;
    public final ImageButton rightButton;
    public final Toolbar toolbar;

    /**
     * leftButton and rightButton share a type, so swapping them at the call site still compiles.
     */
    protected MapToolbarBinding(
            Object component,
            View view,
            int flags,
            MapView mapView,
            LottieAnimationView animation,
            ImageButton leftButton,
            ImageButton rightButton,
            Toolbar toolbar
    ) {
        super(component, view, flags);

        this.mapView = mapView;
        this.animation = animation;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.toolbar = toolbar;
    }

}
