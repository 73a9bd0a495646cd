/*
 * Declares public handles for a layout with a ConstraintLayout, one Guideline and two TextViews,
 * each final and set once by the constructor. A subclass resolves the views and passes them in,
 * and the base ViewDataBinding keeps the component, root and observed-field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public abstract class ConstraintBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final Guideline guideline;

  public final TextView titleText;

  public final TextView subtitleText;

  protected ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline guideline, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
