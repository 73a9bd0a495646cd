/*
 * Builds a DialogButtonsBinding by mapping four ids to slots 1 to 4 of a five-slot array and
 * passing them to the base, keeping slot 0 as the outer ConstraintLayout. With no variables or
 * observed fields, dirtyFlags is its only state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.R;

public class DialogButtonsBindingImpl extends DialogButtonsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.messageText, 1);
    viewIdMap.put(R.id.closeIcon, 2);
    viewIdMap.put(R.id.positiveButton, 3);
    viewIdMap.put(R.id.negativeButton, 4);
  }

  private final ConstraintLayout rootLayout;

  /**
   * All bits are set at start (-1L), so a pending binding is reported before the first
   * executeBindings.
   */
  private long dirtyFlags = -1L;

  public DialogButtonsBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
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

  private DialogButtonsBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The positive button, negative button, close icon and message come from slots 3, 4, 2 and 1
    // in that order, matching viewIdMap.
    super(_bindingComponent, _root, 0, (android.widget.Button) bindings[3], (android.widget.Button) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the outer layout's tag once mapBindings has run.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }
}
