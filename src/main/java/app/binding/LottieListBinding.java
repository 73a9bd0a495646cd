/*
 * Abstract data-binding base for a screen with a Lottie progress animation, a RecyclerView, a
 * footer area, two images, several text views and an optional included progress layout. Subclasses
 * map the views and pass them in. The constructor only stores them in public final fields, which
 * callers read directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LottieAnimationView progressAnimation;

    @NonNull
    public final AppCompatImageView titleImage;

    /**
     * Unlike the view fields, this one is annotated Nullable and holds the binding of an included
     * layout rather than a view.
     */
    @Nullable
    public final ProgressBaseBinding progressInclude;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView footerText;

    /**
     * Parameter order differs from field order: titleImage comes right after iconImage and before
     * progressAnimation, so subclasses must cast their slots in this parameter order.
     */
    protected LottieListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView actionText
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , AppCompatImageView iconImage
        , AppCompatImageView titleImage
        , LottieAnimationView progressAnimation
        , ProgressBaseBinding progressInclude
        , RecyclerView itemList
        , TextView titleText
        , TextView subtitleText
        , TextView timeText
        , TextView leftText
        , TextView rightText
        , TextView infoText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.titleImage = titleImage;
        this.progressAnimation = progressAnimation;
        // Stored as given. ProgressDetailBinding registers it with setContainedBinding and
        // forwards invalidation and execution to it.
        this.progressInclude = progressInclude;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.infoText = infoText;
        this.footerText = footerText;
    }


}
