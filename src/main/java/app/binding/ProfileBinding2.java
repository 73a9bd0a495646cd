/*
 * Declares the abstract holder for a profile layout's views: numbered rows that each have a
 * layout, text and usually an icon, plus info texts, guidelines and a circular profile image. A
 * subclass finds each view and passes it to the constructor, which stores it in a public final
 * field. There is no binding logic here; rebinding comes from ViewDataBinding and the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * There are eight row layouts and eight row texts but only seven row icons, since there is no
 * rowIcon8. There are also four info texts and three guidelines.
 */
public abstract class ProfileBinding2 extends ViewDataBinding {
  public final ConstraintLayout rowLayout6;
  public final Guideline guideline2;
  public final Guideline guideline1;
  public final Guideline guideline3;
  public final ConstraintLayout rowLayout5;
  public final ConstraintLayout rowLayout1;
  public final ImageView rowIcon3;
  public final ImageView rowIcon5;
  public final ImageView rowIcon6;
  public final ImageView rowIcon7;
  public final ImageView rowIcon1;
  public final ImageView rowIcon4;
  public final ImageView rowIcon2;
  /**
   * profileImage is typed as CircleImageView rather than ImageView, so a subclass must cast its
   * slot to that class.
   */
  public final CircleImageView profileImage;
  public final TextView infoText4;
  public final ConstraintLayout rowLayout7;
  public final ConstraintLayout rowLayout8;
  public final ConstraintLayout rowLayout2;
  public final ConstraintLayout rowLayout4;
  public final ConstraintLayout rowLayout3;
  public final TextView infoText2;
  public final TextView infoText1;
  public final TextView rowText2;
  public final TextView rowText1;
  public final TextView rowText4;
  public final TextView rowText3;
  public final TextView rowText5;
  public final TextView rowText6;
  public final TextView rowText7;
  public final TextView rowText8;
  public final TextView infoText3;

  /**
   * Parameter order is neither numeric nor the field order. rowLayout6 comes first, and guideline2
   * precedes guideline1. A subclass must match this order exactly, because runs of the same type,
   * such as the seven ImageView parameters, still compile when two arguments are swapped.
   */
  protected ProfileBinding2(Object bindingComponent, View root, int localFieldCount
,ConstraintLayout rowLayout6
,Guideline guideline2
,Guideline guideline1
,Guideline guideline3
,ConstraintLayout rowLayout5
,ConstraintLayout rowLayout1
,ImageView rowIcon3
,ImageView rowIcon5
,ImageView rowIcon6
,ImageView rowIcon7
,ImageView rowIcon1
,ImageView rowIcon4
,ImageView rowIcon2
,CircleImageView profileImage
,TextView infoText4
,ConstraintLayout rowLayout7
,ConstraintLayout rowLayout8
,ConstraintLayout rowLayout2
,ConstraintLayout rowLayout4
,ConstraintLayout rowLayout3
,TextView infoText2
,TextView infoText1
,TextView rowText2
,TextView rowText1
,TextView rowText4
,TextView rowText3
,TextView rowText5
,TextView rowText6
,TextView rowText7
,TextView rowText8
,TextView infoText3
    ) {
    // The base constructor runs first, and localFieldCount tells it how many observable fields the
    // subclass will watch.
    super(bindingComponent, root, localFieldCount);
    this.rowLayout6 = rowLayout6;
    this.guideline2 = guideline2;
    this.guideline1 = guideline1;
    this.guideline3 = guideline3;
    this.rowLayout5 = rowLayout5;
    this.rowLayout1 = rowLayout1;
    this.rowIcon3 = rowIcon3;
    this.rowIcon5 = rowIcon5;
    this.rowIcon6 = rowIcon6;
    this.rowIcon7 = rowIcon7;
    this.rowIcon1 = rowIcon1;
    this.rowIcon4 = rowIcon4;
    this.rowIcon2 = rowIcon2;
    this.profileImage = profileImage;
    this.infoText4 = infoText4;
    this.rowLayout7 = rowLayout7;
    this.rowLayout8 = rowLayout8;
    this.rowLayout2 = rowLayout2;
    this.rowLayout4 = rowLayout4;
    this.rowLayout3 = rowLayout3;
    this.infoText2 = infoText2;
    this.infoText1 = infoText1;
    this.rowText2 = rowText2;
    this.rowText1 = rowText1;
    this.rowText4 = rowText4;
    this.rowText3 = rowText3;
    this.rowText5 = rowText5;
    this.rowText6 = rowText6;
    this.rowText7 = rowText7;
    this.rowText8 = rowText8;
    this.infoText3 = infoText3;
  }

}
