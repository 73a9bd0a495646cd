/*
 * Abstract data-binding base for a refreshable, scrolling screen with a banner, a preview, an
 * error view, a placeholder image, a close button and an overlay, inflated from the main_screen
 * layout. A subclass supplies the ten mapped objects and the constructor stores them. The inflate
 * methods return the result of ViewDataBinding.inflateInternal cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.StringIds;

import xyz.dalsanix.android.features.common.ErrorView;
import xyz.dalsanix.android.widget.BannerView;
import xyz.dalsanix.android.widget.PreView;

/**
 * Abstract base for the main screen. contentBinding is an included layout, and every other field
 * is a view.
 */
public abstract class MainScreenBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final ImageButton closeButton;

    /**
     * Holds a child binding, not a view. CollectionDetailBinding registers it with
     * setContainedBinding and forwards invalidation and execution to it.
     */
    @NonNull
    public final ContentCollectionDetailBinding contentBinding;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * CollectionDetailBinding fills this from slot 0 and clears its lookup tag.
     */
    @NonNull
    public final FrameLayout overlayLayout;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final ImageView placeholderImage;

    @NonNull
    public final PreView previewView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , BannerView bannerView
        , ImageButton closeButton
        , ContentCollectionDetailBinding contentBinding
        , NestedScrollView scrollView
        , FrameLayout overlayLayout
        , ErrorView errorView
        , ImageView placeholderImage
        , PreView previewView
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.bannerView = bannerView;
        this.closeButton = closeButton;
        this.contentBinding = contentBinding;
        this.scrollView = scrollView;
        this.overlayLayout = overlayLayout;
        this.errorView = errorView;
        this.placeholderImage = placeholderImage;
        this.previewView = previewView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; the parent and attach flag pass through
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to that parent;
        // otherwise it comes back detached.
        return (MainScreenBinding) ViewDataBinding.inflateInternal(inflater, StringIds.main_screen, root, attachToRoot, component);
    }


}
