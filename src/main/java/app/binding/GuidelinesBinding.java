/*
 * Declares the same ConstraintLayout root, nine Guidelines and seven value TextViews as
 * GuidelineGridBinding, field for field, but as a separate type. A binding of one cannot be used
 * where the other is expected. Each field is final and set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public abstract class GuidelinesBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Public and final, so callers read it directly and it cannot be replaced after construction.
   */
  public final ConstraintLayout rootLayout;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final Guideline guidelineEnd;

  public final Guideline guidelineBottom;

  public final Guideline guidelineInner1;

  public final Guideline guidelineInner2;

  public final Guideline guidelineInner3;

  public final Guideline guidelineInner4;

  public final Guideline guidelineInner5;

  public final TextView valueText1;

  public final TextView valueText2;

  public final TextView valueText3;

  public final TextView valueText4;

  public final TextView valueText5;

  public final TextView valueText6;

  public final TextView valueText7;

  /**
   * Parameters after the count must arrive in field order: the root first, then the guidelines
   * Start, Top, End, Bottom and Inner1 to Inner5, then valueText1 to valueText7. Same-typed
   * neighbours let a shift compile without error.
   */
  protected GuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guidelineStart, Guideline guidelineTop,
      Guideline guidelineEnd, Guideline guidelineBottom, Guideline guidelineInner1,
      Guideline guidelineInner2, Guideline guidelineInner3, Guideline guidelineInner4,
      Guideline guidelineInner5, TextView valueText1, TextView valueText2, TextView valueText3,
      TextView valueText4, TextView valueText5, TextView valueText6, TextView valueText7) {
    // The base stores the component and root before this class assigns its seventeen fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.guidelineInner1 = guidelineInner1;
    this.guidelineInner2 = guidelineInner2;
    this.guidelineInner3 = guidelineInner3;
    this.guidelineInner4 = guidelineInner4;
    this.guidelineInner5 = guidelineInner5;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
  }
}
