/*
 * Builds ProfileBinding2 from an inflated profile layout. A static table gives each view id a
 * slot, mapBindings fills a 32-slot array from the root, and the private constructor casts each
 * slot and passes it up in the superclass's parameter order. There are no variables or
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set and clear one
 * dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.res.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBindingImpl extends ProfileBinding2 {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout has no included layouts.
    sIncludes = null;
    // Rows 1 to 7 take three consecutive slots each for layout, icon and text, filling slots 1 to
    // 21. Info texts take 22 to 25, guidelines 26 to 28 and the profile image 29. Row 8, which has
    // only a layout and a text, takes 30 and 31.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put( R.id.row_layout1, 1);
    sViewsWithIds.put( R.id.row_icon1, 2);
    sViewsWithIds.put( R.id.row_text1, 3);
    sViewsWithIds.put( R.id.row_layout2, 4);
    sViewsWithIds.put( R.id.row_icon2, 5);
    sViewsWithIds.put( R.id.row_text2, 6);
    sViewsWithIds.put( R.id.row_layout3, 7);
    sViewsWithIds.put( R.id.row_icon3, 8);
    sViewsWithIds.put( R.id.row_text3, 9);
    sViewsWithIds.put( R.id.row_layout4, 10);
    sViewsWithIds.put( R.id.row_icon4, 11);
    sViewsWithIds.put( R.id.row_text4, 12);
    sViewsWithIds.put( R.id.row_layout5, 13);
    sViewsWithIds.put( R.id.row_icon5, 14);
    sViewsWithIds.put( R.id.row_text5, 15);
    sViewsWithIds.put( R.id.row_layout6, 16);
    sViewsWithIds.put( R.id.row_icon6, 17);
    sViewsWithIds.put( R.id.row_text6, 18);
    sViewsWithIds.put( R.id.row_layout7, 19);
    sViewsWithIds.put( R.id.row_icon7, 20);
    sViewsWithIds.put( R.id.row_text7, 21);
    sViewsWithIds.put( R.id.info_text1, 22);
    sViewsWithIds.put( R.id.info_text2, 23);
    sViewsWithIds.put( R.id.info_text3, 24);
    sViewsWithIds.put( R.id.info_text4, 25);
    sViewsWithIds.put( R.id.guideline1, 26);
    sViewsWithIds.put( R.id.guideline2, 27);
    sViewsWithIds.put( R.id.guideline3, 28);
    sViewsWithIds.put( R.id.profile_image, 29);
    sViewsWithIds.put( R.id.row_layout8, 30);
    sViewsWithIds.put( R.id.row_text8, 31);
  }
  // views
  private final ScrollView mboundView0;

  public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 32 is the slot count: the root in slot 0 plus the 31 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  /**
   * The arguments follow the superclass parameter order, not slot order. For example, the first
   * argument is rowLayout6, and R.id.row_layout6 maps to 16, so bindings[16] is cast to
   * ConstraintLayout. The 0 means no observable fields are watched.
   */
  private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[16]
        , (Guideline) bindings[27]
        , (Guideline) bindings[26]
        , (Guideline) bindings[28]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[14]
        , (ImageView) bindings[17]
        , (ImageView) bindings[20]
        , (ImageView) bindings[2]
        , (ImageView) bindings[11]
        , (ImageView) bindings[5]
        , (CircleImageView) bindings[29]
        , (TextView) bindings[25]
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[30]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[23]
        , (TextView) bindings[22]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[15]
        , (TextView) bindings[18]
        , (TextView) bindings[21]
        , (TextView) bindings[31]
        , (TextView) bindings[24]
        );
    // The root ScrollView in slot 0 is kept privately, and its tag is cleared once mapping has
    // read it.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags rather than ORing into them, because 0x1 is the only bit this layout
        // uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction or invalidateAll until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // variableId and variable are both ignored, and every call reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change is never acted on.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock is all a rebind does here, since no view value depends on
    // data.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
