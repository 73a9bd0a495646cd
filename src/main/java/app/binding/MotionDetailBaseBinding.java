package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bottom-bar detail binding: a motion layout with the detail views, in the order the subclass passes them.
 */
public abstract class MotionDetailBaseBinding extends ViewDataBinding {

    public final android.view.View detailBackground;
    public final android.view.View detailOverlay;
    public final androidx.constraintlayout.utils.widget.ImageFilterButton detailButton;
    public final androidx.constraintlayout.widget.ConstraintLayout detailContent;
    public final androidx.constraintlayout.widget.ConstraintLayout detailHeader;
    public final xyz.dalsanix.android.widget.MotionNestedScrollView detailScroll;
    public final android.widget.FrameLayout rootView;
    public final android.widget.ImageView detailIcon;
    public final android.widget.ImageView detailImage;
    public final android.view.View detailSeparator;
    public final android.view.View detailDivider;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final androidx.recyclerview.widget.RecyclerView detailList;
    public final androidx.recyclerview.widget.RecyclerView detailRelatedList;
    public final android.widget.TextView detailSubtitle;
    public final android.widget.TextView detailTitle;
    public final android.widget.TextView detailDescription;
    public final android.widget.TextView detailInfo;
    public final android.widget.TextView detailLabel;
    public final android.widget.TextView detailCaption;

    protected MotionDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View detailBackground
        , android.view.View detailOverlay
        , androidx.constraintlayout.utils.widget.ImageFilterButton detailButton
        , androidx.constraintlayout.widget.ConstraintLayout detailContent
        , androidx.constraintlayout.widget.ConstraintLayout detailHeader
        , xyz.dalsanix.android.widget.MotionNestedScrollView detailScroll
        , android.widget.FrameLayout rootView
        , android.widget.ImageView detailIcon
        , android.widget.ImageView detailImage
        , android.view.View detailSeparator
        , android.view.View detailDivider
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , androidx.recyclerview.widget.RecyclerView detailList
        , androidx.recyclerview.widget.RecyclerView detailRelatedList
        , android.widget.TextView detailSubtitle
        , android.widget.TextView detailTitle
        , android.widget.TextView detailDescription
        , android.widget.TextView detailInfo
        , android.widget.TextView detailLabel
        , android.widget.TextView detailCaption
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailBackground = detailBackground;
        this.detailOverlay = detailOverlay;
        this.detailButton = detailButton;
        this.detailContent = detailContent;
        this.detailHeader = detailHeader;
        this.detailScroll = detailScroll;
        this.rootView = rootView;
        this.detailIcon = detailIcon;
        this.detailImage = detailImage;
        this.detailSeparator = detailSeparator;
        this.detailDivider = detailDivider;
        this.motionLayout = motionLayout;
        this.detailList = detailList;
        this.detailRelatedList = detailRelatedList;
        this.detailSubtitle = detailSubtitle;
        this.detailTitle = detailTitle;
        this.detailDescription = detailDescription;
        this.detailInfo = detailInfo;
        this.detailLabel = detailLabel;
        this.detailCaption = detailCaption;
    }
}
