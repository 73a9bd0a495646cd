/*
 * Exposes public handles for a form layout: six ConstraintLayouts, a TextInputEditText and a
 * TextInputLayout, fourteen Guidelines, six ImageViews, a divider View, six label TextViews, a
 * title TextView, and a LottieBinding for the animation. Every field is final and is set once, in
 * declared order, by the single constructor. A subclass resolves the views and passes them in by
 * position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout actionLayout;

  public final ConstraintLayout inputLayout;

  public final TextInputEditText inputField;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final Guideline guideline6;

  public final Guideline guideline7;

  public final Guideline guideline8;

  public final Guideline guideline9;

  public final Guideline guideline10;

  public final Guideline guideline11;

  public final Guideline guideline12;

  public final Guideline guideline13;

  public final Guideline guideline14;

  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView icon4;

  public final ImageView icon5;

  /**
   * Typed only as View, so any view class in the layout can fill it.
   */
  public final View divider;

  public final ImageView icon6;

  /**
   * Holds a LottieBinding rather than a view; callers reach the LottieAnimationView through its
   * animationView field.
   */
  public final LottieBinding animation;

  public final TextView titleText;

  /**
   * A separate argument from inputField; the container and the editable field are passed and
   * stored independently.
   */
  public final TextInputLayout textInputLayout;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  /**
   * Thirty-seven view parameters follow the count, and a subclass must pass them in exactly this
   * order. Many neighbours share a type (fourteen Guidelines, six labels, five icons), so a
   * shifted argument would still compile and bind the wrong view.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, ConstraintLayout actionLayout, ConstraintLayout inputLayout,
      TextInputEditText inputField, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7,
      Guideline guideline8, Guideline guideline9, Guideline guideline10, Guideline guideline11,
      Guideline guideline12, Guideline guideline13, Guideline guideline14, ImageView icon1,
      ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, View divider,
      ImageView icon6, LottieBinding animation, TextView titleText, TextInputLayout textInputLayout,
      TextView label1, TextView label2, TextView label3, TextView label4, TextView label5,
      TextView label6) {
    // The base receives the component, the root view and the count of observed fields before any
    // field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.divider = divider;
    this.icon6 = icon6;
    this.animation = animation;
    this.titleText = titleText;
    this.textInputLayout = textInputLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
  }
}
