/*
 * Holds typed references to a motion-driven bottom bar and its detail panel: header views, a
 * playing-count badge, playing and queued lists with their empty messages, and a scrollable detail
 * area. A subclass looks the views up and hands them to the constructor, which stores each one in
 * a final field. The class binds no data itself, so showing, hiding or animating these views is
 * left to code that holds the binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bottom-bar detail binding: a motion layout with the detail views, in the order the subclass passes them.
 */
public abstract class MotionDetailBaseBinding extends ViewDataBinding {

    public final android.view.View detailBackground;
    /**
     * btnCollapse is typed only as View, so it takes a click listener directly, but any
     * button-specific call needs a cast.
     */
    public final android.view.View btnCollapse;
    public final androidx.constraintlayout.utils.widget.ImageFilterButton btnToggle;
    public final androidx.constraintlayout.widget.ConstraintLayout conCountPlayingAudio;
    public final androidx.constraintlayout.widget.ConstraintLayout conHeader;
    /**
     * detailScroll uses the app's own MotionNestedScrollView class rather than the library
     * NestedScrollView.
     */
    public final xyz.dalsanix.android.widget.MotionNestedScrollView detailScroll;
    /**
     * rootView is a FrameLayout passed in like any other view and is stored independently of the
     * root argument given to ViewDataBinding.
     */
    public final android.widget.FrameLayout rootView;
    public final android.widget.ImageView ivPlayingIcon;
    public final android.widget.ImageView detailImage;
    public final android.view.View detailSeparator;
    public final android.view.View detailDivider;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionBottomBar;
    public final androidx.recyclerview.widget.RecyclerView rvPlayingEchoes;
    public final androidx.recyclerview.widget.RecyclerView rvQueuedEchoes;
    public final android.widget.TextView tvCountPlayingAudio;
    public final android.widget.TextView tvPlayingEchoesEmpty;
    public final android.widget.TextView tvPlayingTitle;
    public final android.widget.TextView tvQueuedEchoesEmpty;
    public final android.widget.TextView detailLabel;
    public final android.widget.TextView detailCaption;

    /**
     * Arguments map to fields by position. The list holds four plain Views, six TextViews, two
     * RecyclerViews, two ImageViews and two ConstraintLayouts, so swapping two of the same type
     * compiles but binds the wrong view.
     */
    protected MotionDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View detailBackground
        , android.view.View btnCollapse
        , androidx.constraintlayout.utils.widget.ImageFilterButton btnToggle
        , androidx.constraintlayout.widget.ConstraintLayout conCountPlayingAudio
        , androidx.constraintlayout.widget.ConstraintLayout conHeader
        , xyz.dalsanix.android.widget.MotionNestedScrollView detailScroll
        , android.widget.FrameLayout rootView
        , android.widget.ImageView ivPlayingIcon
        , android.widget.ImageView detailImage
        , android.view.View detailSeparator
        , android.view.View detailDivider
        , androidx.constraintlayout.motion.widget.MotionLayout motionBottomBar
        , androidx.recyclerview.widget.RecyclerView rvPlayingEchoes
        , androidx.recyclerview.widget.RecyclerView rvQueuedEchoes
        , android.widget.TextView tvCountPlayingAudio
        , android.widget.TextView tvPlayingEchoesEmpty
        , android.widget.TextView tvPlayingTitle
        , android.widget.TextView tvQueuedEchoesEmpty
        , android.widget.TextView detailLabel
        , android.widget.TextView detailCaption
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailBackground = detailBackground;
        this.btnCollapse = btnCollapse;
        this.btnToggle = btnToggle;
        this.conCountPlayingAudio = conCountPlayingAudio;
        this.conHeader = conHeader;
        this.detailScroll = detailScroll;
        this.rootView = rootView;
        this.ivPlayingIcon = ivPlayingIcon;
        this.detailImage = detailImage;
        this.detailSeparator = detailSeparator;
        this.detailDivider = detailDivider;
        this.motionBottomBar = motionBottomBar;
        this.rvPlayingEchoes = rvPlayingEchoes;
        this.rvQueuedEchoes = rvQueuedEchoes;
        this.tvCountPlayingAudio = tvCountPlayingAudio;
        this.tvPlayingEchoesEmpty = tvPlayingEchoesEmpty;
        this.tvPlayingTitle = tvPlayingTitle;
        this.tvQueuedEchoesEmpty = tvQueuedEchoesEmpty;
        this.detailLabel = detailLabel;
        this.detailCaption = detailCaption;
    }
}
