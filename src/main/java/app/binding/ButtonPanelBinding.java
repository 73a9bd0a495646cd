/*
 * Binds a button panel without data binding. bind looks up the required children under a
 * LinearLayout root and returns them in a ButtonPanelBinding, or throws if one is absent.
 * container and the private rootView hold the same root object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.res.R;

public final class ButtonPanelBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    private ButtonPanelBinding(@NonNull LinearLayout rootView
        , @NonNull MaterialButton actionButton
        , @NonNull LinearLayout container
        , @NonNull TextView titleView
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.titleView = titleView;
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits on the first missing view and leaves id set to that view's id,
        // so the error below can name it. For example, with title_view absent, id is
        // R.id.title_view when control reaches the throw.
        missingId: {
            id = R.id.action_button;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.title_view;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ButtonPanelBinding((LinearLayout) rootView, actionButton, container, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
