/*
 * Holds public final references to the thirteen views of a general screen layout, among them a
 * scroll view, a list, a swipe refresh container, error and action views and three text views.
 * ScreenBinding fills every field from its mapBindings array through the constructor, which
 * forwards bindingComponent, root and localFieldCount to ViewDataBinding. Because the fields are
 * final, each reference stays fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.dalsanix.android.features.common.ErrorView;

public abstract class ScreenBaseBinding
        extends ViewDataBinding {

    /**
     * Unlike the other bases, this one exposes the root view as a field; ScreenBinding passes slot
     * 0 here.
     */
    public final RelativeLayout rootLayout;

    public final ImageButton backButton;

    public final ErrorView errorView;

    public final NestedScrollView scrollView;

    public final Guideline guideline;

    public final RecyclerView recyclerView;

    public final Button actionButton;

    /**
     * The circular image widget from the de.hdodenhof library.
     */
    public final CircleImageView avatarView;

    public final ImageView imageView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView footerView;

    /**
     * Stores each argument as given, without null checks; the subclass chooses which slot feeds
     * which parameter.
     */
    protected ScreenBaseBinding(Object bindingComponent, View root,
                                int localFieldCount, RelativeLayout rootLayout,
                                ImageButton backButton, ErrorView errorView,
                                NestedScrollView scrollView,
                                Guideline guideline,
                                RecyclerView recyclerView,
                                Button actionButton,
                                CircleImageView avatarView, ImageView imageView,
                                SwipeRefreshLayout refreshLayout,
                                TextView titleView, TextView subtitleView,
                                TextView footerView) {

        // localFieldCount sizes the base class's table of observed fields; ScreenBinding passes 0.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;

        this.backButton = backButton;

        this.errorView = errorView;

        this.scrollView = scrollView;

        this.guideline = guideline;

        this.recyclerView = recyclerView;

        this.actionButton = actionButton;

        this.avatarView = avatarView;

        this.imageView = imageView;

        this.refreshLayout = refreshLayout;

        this.titleView = titleView;

        this.subtitleView = subtitleView;

        this.footerView = footerView;
    }
}
