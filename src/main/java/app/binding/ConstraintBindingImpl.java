/*
 * Builds a ConstraintBinding by mapping four ids to slots 1 to 4 of a five-slot array and handing
 * them to the base fields, keeping slot 0 as an outer ConstraintLayout. With no variables or
 * observed fields, dirtyFlags is the only state that changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.R;

public class ConstraintBindingImpl extends ConstraintBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Indices must stay below the slot count 5 given to mapBindings; the private constructor reads
    // slot 2 as rootLayout, and slots 1, 3 and 4 as guideline and the two TextViews.
    viewIdMap.put(R.id.guideline, 1);
    viewIdMap.put(R.id.contentLayout, 2);
    viewIdMap.put(R.id.headlineText, 3);
    viewIdMap.put(R.id.captionText, 4);
  }

  private final ConstraintLayout rootLayout4;

  /**
   * Starts with every bit set (-1L), so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long dirtyFlags = -1L;

  public ConstraintBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 5, includedLayouts, viewIdMap));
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variableId as accepted while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ConstraintBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    setRootTag(_root);
    // Sets the flag and requests the first rebind only after the fields and root tag are in place.
    invalidateAll();
  }
}
