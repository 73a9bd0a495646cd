/*
 * Holds public final references to the eight views of the blob layout, so callers reach them
 * without findViewById. A subclass looks the views up once with mapBindings and passes them up
 * through the constructor, which also forwards bindingComponent, root and localFieldCount to
 * ViewDataBinding. Because the fields are final, each reference is fixed for the life of the
 * binding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import xyz.dalsanix.android.widget.BannerView;
import xyz.dalsanix.android.widget.blob_layout.BlobLayout;

public abstract class BlobBaseBinding
        extends ViewDataBinding {

    public final LottieAnimationView animationView;

    /**
     * Same widget type that BannerListBinding2 binds from its banner_view slot.
     */
    public final BannerView bannerView;

    public final Barrier barrier;

    public final BlobLayout blobLayout;

    public final ShapeableImageView topImage;

    public final ShapeableImageView bottomImage;

    public final ConstraintLayout contentLayout;

    public final ShapeableImageView footerImage;

    /**
     * Stores each argument as given, with no null check. The subclass decides which array slot
     * feeds which parameter; for example, BlobBinding passes slot 0, the root, as contentLayout.
     */
    protected BlobBaseBinding(Object bindingComponent, View root,
                              int localFieldCount,
                              LottieAnimationView animationView,
                              BannerView bannerView, Barrier barrier,
                              BlobLayout blobLayout,
                              ShapeableImageView topImage,
                              ShapeableImageView bottomImage,
                              ConstraintLayout contentLayout,
                              ShapeableImageView footerImage) {

        // localFieldCount sizes the base class's table of observed fields; BlobBinding passes 0
        // because nothing is observed.
        super(bindingComponent, root, localFieldCount);

        this.animationView = animationView;

        this.bannerView = bannerView;

        this.barrier = barrier;

        this.blobLayout = blobLayout;

        this.topImage = topImage;

        this.bottomImage = bottomImage;

        this.contentLayout = contentLayout;

        this.footerImage = footerImage;
    }
}
