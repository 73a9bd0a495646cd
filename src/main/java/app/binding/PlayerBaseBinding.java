/*
 * Holds public final references to the player screen's views plus layoutPlayer, the binding of an
 * included controls layout. PlayerBinding2 fills them from its mapBindings array through this
 * constructor, which forwards bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerBaseBinding
        extends ViewDataBinding {

    public final ImageButton closeButton;

    public final ImageView thumbnail;

    /**
     * A child binding with its own pending state, not a view.
     */
    public final PlayerControlsBinding layoutPlayer;

    public final NestedScrollView scrollView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * The media3 UI widget that displays playback.
     */
    public final PlayerView playerView;

    /**
     * Arguments are stored as given, without null checks.
     */
    protected PlayerBaseBinding(Object bindingComponent, View root,
                                int localFieldCount, ImageButton closeButton,
                                ImageView thumbnail,
                                PlayerControlsBinding layoutPlayer,
                                NestedScrollView scrollView, TextView titleView,
                                TextView subtitleView, PlayerView playerView) {

        super(bindingComponent, root, localFieldCount);

        this.closeButton = closeButton;

        this.thumbnail = thumbnail;

        this.layoutPlayer = layoutPlayer;

        this.scrollView = scrollView;

        this.titleView = titleView;

        this.subtitleView = subtitleView;

        this.playerView = playerView;
    }
}
