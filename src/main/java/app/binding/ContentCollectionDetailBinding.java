/*
 * Holds the typed references to the walk sheet body's views that screen code reads, while
 * ContentCollectionDetailBindingImpl finds the views and passes them to this constructor. Each
 * field is final and set once, from the parameter of the same name, so the Impl's slot numbers
 * decide which view each field gets. Two fields are bindings rather than views: item, a data
 * binding of an included layout, and header, a view binding of a panel inside this one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.MapView;

/**
 * Binding of content_collection_detail, the body of the walk sheet: title, place, description,
 * creator row, map, quality badges (item) and the quality offer (header), and the play, download,
 * downloaded, share and 3D-info buttons.
 */
public abstract class ContentCollectionDetailBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvPlace;
    public final TextView tvDescription;
    public final ImageView ivOwner;
    public final TextView tvOwnerName;
    public final TextView tvOwnerWalks;
    public final LinearLayout llOwner;
    public final TextView selectedBadge;
    public final MaterialButton saveButton;
    public final MaterialButton btnDownload;
    public final ImageButton btnDownloaded;
    public final ProgressBar pbDownload;
    public final ImageButton btnAboutSound3D;
    public final ImageButton shareButton;
    public final MapView mapView;
    /**
     * The Impl invalidates and runs this binding together with its own, so its views refresh
     * whenever this binding rebinds.
     */
    public final DetailsBinding item;
    public final ButtonPanelBinding header;

    /**
     * Parameter order must match the Impl's super call, which casts each slot to the type given
     * here; a wrong type fails with ClassCastException when the layout is bound.
     */
    protected ContentCollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, TextView tvPlace, TextView tvDescription, ImageView ivOwner,
            TextView tvOwnerName, TextView tvOwnerWalks, LinearLayout llOwner, TextView selectedBadge,
            MaterialButton saveButton, MaterialButton btnDownload, ImageButton btnDownloaded,
            ProgressBar pbDownload, ImageButton btnAboutSound3D, ImageButton shareButton, MapView mapView,
            DetailsBinding item, ButtonPanelBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvPlace = tvPlace;
        this.tvDescription = tvDescription;
        this.ivOwner = ivOwner;
        this.tvOwnerName = tvOwnerName;
        this.tvOwnerWalks = tvOwnerWalks;
        this.llOwner = llOwner;
        this.selectedBadge = selectedBadge;
        this.saveButton = saveButton;
        this.btnDownload = btnDownload;
        this.btnDownloaded = btnDownloaded;
        this.pbDownload = pbDownload;
        this.btnAboutSound3D = btnAboutSound3D;
        this.shareButton = shareButton;
        this.mapView = mapView;
        this.item = item;
        this.header = header;
    }
}
