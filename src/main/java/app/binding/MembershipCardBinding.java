/*
 * Declares the abstract holder for a membership card layout's views. A subclass finds the views,
 * including one nested LottieBinding, and passes them to the constructor, which stores each in a
 * public final field. There is no binding logic here; rebinding comes from ViewDataBinding and the
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import xyz.dalsanix.android.widget.MembershipCard;

/**
 * Fields are listed alphabetically while the constructor takes them in a different order.
 * Assignment is by name, so the two orders need not match.
 */
public abstract class MembershipCardBinding extends ViewDataBinding {
  public final MembershipCard cardBack;
  public final MembershipCard cardFront;
  public final TextView footerText;
  public final Guideline guidelineBottom;
  public final Guideline guidelineCenterX;
  public final Guideline guidelineCenterY;
  public final Guideline guidelineEdge;
  public final Guideline guidelineInnerBottom;
  public final Guideline guidelineInnerLeft;
  public final Guideline guidelineInnerRight;
  public final Guideline guidelineInnerTop;
  public final Guideline guidelineLeft;
  public final Guideline guidelineRight;
  public final Guideline guidelineTop;
  public final ConstraintLayout layoutRoot;
  public final ImageView logoImage;
  public final LottieBinding mlwWalkPage;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * A subclass must pass arguments in this parameter order. The eleven consecutive Guideline
   * parameters and the three trailing TextView parameters share types, so a misordered argument
   * still compiles and only shows up as the wrong view at runtime.
   */
  protected MembershipCardBinding(Object bindingComponent, View root, int localFieldCount
,ConstraintLayout layoutRoot
,MembershipCard cardFront
,MembershipCard cardBack
,Guideline guidelineTop
,Guideline guidelineBottom
,Guideline guidelineLeft
,Guideline guidelineRight
,Guideline guidelineCenterX
,Guideline guidelineCenterY
,Guideline guidelineInnerLeft
,Guideline guidelineInnerRight
,Guideline guidelineInnerTop
,Guideline guidelineInnerBottom
,Guideline guidelineEdge
,ImageView logoImage
,LottieBinding mlwWalkPage
,TextView subtitleText
,TextView titleText
,TextView footerText
    ) {
    // The base constructor runs first, and localFieldCount tells it how many observable fields the
    // subclass will watch.
    super(bindingComponent, root, localFieldCount);
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.footerText = footerText;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenterX = guidelineCenterX;
    this.guidelineCenterY = guidelineCenterY;
    this.guidelineEdge = guidelineEdge;
    this.guidelineInnerBottom = guidelineInnerBottom;
    this.guidelineInnerLeft = guidelineInnerLeft;
    this.guidelineInnerRight = guidelineInnerRight;
    this.guidelineInnerTop = guidelineInnerTop;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.layoutRoot = layoutRoot;
    this.logoImage = logoImage;
    // mlwWalkPage holds a nested binding rather than a view, so the views inside it are reached
    // through that binding's own fields.
    this.mlwWalkPage = mlwWalkPage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

}
