/*
 * Abstract base binding for a screen built around a FragmentContainerView. It holds twelve views
 * and one nested MotionDetailBaseBinding as final fields, plus a Boolean loading variable. A
 * subclass resolves the views, passes them to the constructor in its fixed order and must
 * implement setLoading to receive the variable.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {

    protected Boolean loading;
    public final Barrier barrier;
    public final View bgbottomSheetRoot;
    public final MotionDetailBaseBinding footer;
    public final CoordinatorLayout coordinator;
    public final FrameLayout bottomSheetRoot;
    public final ImageButton btnGarlaNor;
    public final ImageButton btnImmersive;
    public final ImageButton btnMap;
    public final ImageButton helpButton;
    public final FragmentContainerView fragmentHost;
    public final ConstraintLayout contentRoot;
    public final ConstraintLayout bottomBar;
    public final TextView titleText;

    /**
     * Each argument is assigned once to a final field in the order given. The four ImageButton
     * parameters are adjacent and interchangeable by type, and so are the two ConstraintLayout
     * ones, so only the caller's order decides which view each field holds.
     */
    protected FragmentHostBinding(
            Object component,
            View view,
            int flags,
            Barrier barrier,
            View bgbottomSheetRoot,
            MotionDetailBaseBinding footer,
            CoordinatorLayout coordinator,
            FrameLayout bottomSheetRoot,
            ImageButton btnGarlaNor,
            ImageButton btnImmersive,
            ImageButton btnMap,
            ImageButton helpButton,
            FragmentContainerView fragmentHost,
            ConstraintLayout contentRoot,
            ConstraintLayout bottomBar,
            TextView titleText
    ) {
        // flags reaches ViewDataBinding as the number of observable local fields it reserves
        // listener slots for.
        super(component, view, flags);

        this.barrier = barrier;
        this.bgbottomSheetRoot = bgbottomSheetRoot;
        this.footer = footer;
        this.coordinator = coordinator;
        this.bottomSheetRoot = bottomSheetRoot;
        this.btnGarlaNor = btnGarlaNor;
        this.btnImmersive = btnImmersive;
        this.btnMap = btnMap;
        this.helpButton = helpButton;
        this.fragmentHost = fragmentHost;
        this.contentRoot = contentRoot;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
    }

    /** The loading variable of the layout, as last set. */
    protected Boolean mLoading;

    public abstract void setLoading(Boolean loading);

}
