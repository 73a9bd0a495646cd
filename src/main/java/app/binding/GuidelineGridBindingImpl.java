/*
 * Builds a GuidelineGridBinding by mapping sixteen ids to slots 1 to 16 of a seventeen-slot array,
 * then passing all seventeen slots to the base, with slot 0 as rootLayout. It keeps no separate
 * container field, and invalidateAll marks 2L rather than 1L. dirtyFlags is the only state, and no
 * variable or field is observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.res.R;

public class GuidelineGridBindingImpl extends GuidelineGridBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Indices are not in field order: the private constructor takes slot 10 for guidelineStart, 4
    // for guidelineTop and 12 for valueText1, so edit this map and that call together.
    viewIdMap.put(R.id.valueText3, 1);
    viewIdMap.put(R.id.valueText2, 2);
    viewIdMap.put(R.id.guidelineInner3, 3);
    viewIdMap.put(R.id.guidelineTop, 4);
    viewIdMap.put(R.id.guidelineInner2, 5);
    viewIdMap.put(R.id.guidelineBottom, 6);
    viewIdMap.put(R.id.guidelineInner1, 7);
    viewIdMap.put(R.id.guidelineInner5, 8);
    viewIdMap.put(R.id.guidelineInner4, 9);
    viewIdMap.put(R.id.guidelineStart, 10);
    viewIdMap.put(R.id.guidelineEnd, 11);
    viewIdMap.put(R.id.valueText1, 12);
    viewIdMap.put(R.id.valueText7, 13);
    viewIdMap.put(R.id.valueText4, 14);
    viewIdMap.put(R.id.valueText5, 15);
    viewIdMap.put(R.id.valueText6, 16);
  }

  private long dirtyFlags = -1L;

  public GuidelineGridBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    // Seventeen slots: slot 0 and the sixteen mapped ids.
    this(_bindingComponent, _root, androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 17, includedLayouts, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 2L instead of 1L; any non-zero value makes hasPendingBindings report true until
      // executeBindings zeroes the flags.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  private GuidelineGridBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[11], (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[8], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[13]);
    // rootLayout already holds slot 0 from the super call, so its tag is cleared through the
    // inherited field rather than through a local copy.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }
}
