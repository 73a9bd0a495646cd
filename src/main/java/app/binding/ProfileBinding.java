/*
 * Abstract binding for a layout that exposes twenty-two members as final fields: buttons, text
 * views, three rows, a map view, a progress indicator, a container and two nested bindings. It has
 * no variables and no inflate method. A subclass resolves every view and passes it to the
 * constructor, which only stores it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mapbox.maps.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ImageButton closeButton;
    public final ImageButton shareButton;
    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;
    public final CircleImageView avatar;
    public final ButtonPanelBinding header;
    /**
     * Typed as DetailsBinding, the base that DetailTextBinding extends, so any subclass of it can
     * be passed here.
     */
    public final DetailsBinding item;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final MapView mapView;
    public final CircularProgressIndicator progress;
    public final FrameLayout container;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView noteText;

    /**
     * Parameters of the same type sit side by side: two AppCompatButtons, two ImageButtons, two
     * MaterialButtons, three LinearLayouts and seven TextViews. A caller that swaps two of them
     * still compiles, and the fields then point at the wrong views.
     */
    protected ProfileBinding(
            Object component,
            View view,
            int flags,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            ImageButton closeButton,
            ImageButton shareButton,
            MaterialButton saveButton,
            MaterialButton cancelButton,
            CircleImageView avatar,
            ButtonPanelBinding header,
            DetailsBinding item,
            LinearLayout row1,
            LinearLayout row2,
            LinearLayout row3,
            MapView mapView,
            CircularProgressIndicator progress,
            FrameLayout container,
            TextView nameText,
            TextView emailText,
            TextView phoneText,
            TextView addressText,
            TextView dateText,
            TextView statusText,
            TextView noteText
    ) {
        // flags becomes ViewDataBinding's count of observed local fields.
        super(component, view, flags);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.avatar = avatar;
        this.header = header;
        // header and item are stored as given; nothing here invalidates or executes them, unlike
        // LandingBinding, which forwards both calls to its contentLanding child.
        this.item = item;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.mapView = mapView;
        this.progress = progress;
        this.container = container;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

}
