/*
 * Holds references to six views of a details layout: a root ConstraintLayout, a LinearLayout body
 * and four text views. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and then stores each view in a final field, so every reference is fixed once the
 * binding exists.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding { 
  public final ConstraintLayout rootLayout;
  public final LinearLayout bodyLayout;
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView fourthText;
  
  protected DetailsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout rootLayout, final LinearLayout bodyLayout,
      final TextView firstText, final TextView secondText, final TextView thirdText,
      final TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bodyLayout = bodyLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
