/*
 * Exposes nav_map's title, image, back button and two menu entries as final fields that the
 * subclass constructor sets once; no data is bound here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the nav_map binding, the type its including layouts hold it as.
 */
public abstract class NavMapBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView loggedImage;
    public final ImageButton backButton;
    public final View firstMenuItem;
    public final View secondMenuItem;

    /**
     * Arguments map by position, and the two menu items share the View type, so swapping them
     * compiles but exchanges the fields.
     */
    protected NavMapBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            ImageView loggedImage, ImageButton backButton, View firstMenuItem, View secondMenuItem) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.loggedImage = loggedImage;
        this.backButton = backButton;
        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
    }
}
