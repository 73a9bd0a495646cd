/*
 * Abstract base for a screen with a collapsing app bar, a search view, a swipe-refresh container,
 * an error view and a banner, plus the nested ListScreenBinding3 in contentLanding. It keeps
 * fifteen final fields and no variables. LandingBinding extends it: that class maps the views,
 * wires contentLanding in as a child binding and forwards invalidation and execution to it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import xyz.dalsanix.android.features.common.ErrorView;
import xyz.dalsanix.android.widget.BannerView;

public abstract class SearchAppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final BannerView banner;
    /**
     * Unlike the other fields, this is a binding rather than a view, and it has pending state of
     * its own; whatever binds this screen must run it too, as LandingBinding does.
     */
    public final ListScreenBinding3 contentLanding;
    public final ImageButton navButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View shadow;
    public final FrameLayout frame;
    public final LottieAnimationView animation;
    public final CoordinatorLayout coordinator;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageButton filterButton;
    public final SearchView searchView;
    public final ImageButton menuButton;
    public final Toolbar toolbar;
    public final ErrorView errorView;

    /**
     * Three ImageButton parameters, navButton, filterButton and menuButton, are interchangeable by
     * type; LandingBinding passes binds[10], binds[8] and binds[7], registered as filter_button,
     * main_text_action and main_search_button.
     */
    protected SearchAppBarBinding(
            Object component,
            View view,
            int flags,
            AppBarLayout appBar,
            BannerView banner,
            ListScreenBinding3 contentLanding,
            ImageButton navButton,
            CollapsingToolbarLayout collapsingToolbar,
            View shadow,
            FrameLayout frame,
            LottieAnimationView animation,
            CoordinatorLayout coordinator,
            SwipeRefreshLayout swipeRefresh,
            ImageButton filterButton,
            SearchView searchView,
            ImageButton menuButton,
            Toolbar toolbar,
            ErrorView errorView
    ) {
        super(component, view, flags);

        this.appBar = appBar;
        this.banner = banner;
        this.contentLanding = contentLanding;
        this.navButton = navButton;
        this.collapsingToolbar = collapsingToolbar;
        this.shadow = shadow;
        this.frame = frame;
        this.animation = animation;
        this.coordinator = coordinator;
        this.swipeRefresh = swipeRefresh;
        this.filterButton = filterButton;
        this.searchView = searchView;
        this.menuButton = menuButton;
        this.toolbar = toolbar;
        this.errorView = errorView;
    }

}
