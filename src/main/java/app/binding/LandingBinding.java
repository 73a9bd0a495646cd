/*
 * Binds a landing screen that includes the content_landing layout as a child binding. Its fifteen
 * binds slots fill the SearchAppBarBinding fields, with the child in slot 1 through the include
 * table. invalidateAll, executeBindings and hasPendingBindings each forward to that child, so
 * rebinding this screen also covers the included content.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import xyz.dalsanix.android.features.common.ErrorView;
import xyz.dalsanix.android.widget.BannerView;

import app.res.R;

public class LandingBinding extends SearchAppBarBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);

    private static final SparseIntArray VIEW_IDS;
    public LandingBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, INCLUDES, VIEW_IDS));
    }

    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(contentLanding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // This is checked after the binding's own flags, so a clean parent still reports work
        // while the included child has changes it has not applied yet.
        if (contentLanding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        contentLanding.invalidateAll();
        requestRebind();
    }



    private LandingBinding(DataBindingComponent component, View view, Object[] binds) {
        // The third argument, 1, is ViewDataBinding's count of observed local fields; it reserves
        // one listener slot, while the other bindings here pass 0.
        super(component, view, 1, (AppBarLayout) binds[2], (BannerView) binds[14], (ListScreenBinding3) binds[1], (ImageButton) binds[10], (CollapsingToolbarLayout) binds[3], (View) binds[5], (FrameLayout) binds[12], (LottieAnimationView) binds[4], (CoordinatorLayout) binds[0], (SwipeRefreshLayout) binds[11], (ImageButton) binds[8], (SearchView) binds[9], (ImageButton) binds[7], (Toolbar) binds[6], (ErrorView) binds[13]);

        dirtyFlags = -1;

        // Registers this binding as the child's container, so a rebind requested by contentLanding
        // is routed through this parent.
        setContainedBinding(contentLanding);

        coordinator.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    static {
        // Places content_landing inside slot 0 and writes its binding into slot 1, which is why
        // slot 1 has no VIEW_IDS entry below.
        INCLUDES.setIncludes(0, new String[] { "content_landing" }, new int[] { 1 }, new int[] { R.layout.content_landing });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.app_bar, 2);
        VIEW_IDS.put(R.id.collapsing_toolbar, 3);
        VIEW_IDS.put(R.id.project_animation, 4);
        VIEW_IDS.put(R.id.collapsed_toolbar, 5);
        VIEW_IDS.put(R.id.main_toolbar, 6);
        VIEW_IDS.put(R.id.main_search_button, 7);
        VIEW_IDS.put(R.id.main_search_view, 9);
        VIEW_IDS.put(R.id.main_text_action, 8);
        VIEW_IDS.put(R.id.filter_button, 10);
        VIEW_IDS.put(R.id.main_text, 12);
        VIEW_IDS.put(R.id.swipe_refresh, 11);
        VIEW_IDS.put(R.id.error_view, 13);
        VIEW_IDS.put(R.id.banner, 14);
    }
}
