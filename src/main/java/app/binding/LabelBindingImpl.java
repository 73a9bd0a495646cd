/*
 * Builds a LabelBinding from a two-slot array: slot 1, the detailText id, is passed as labelText,
 * and slot 0 is kept as the outer ConstraintLayout. The flag methods only track whether a rebind
 * is pending, since nothing is bound from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.R;

public class LabelBindingImpl extends LabelBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.detailText, 1);
  }

  private final ConstraintLayout rootLayout;

  /**
   * -1L at start, so the binding reports pending work until executeBindings first runs.
   */
  private long dirtyFlags = -1L;

  public LabelBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 2, includedLayouts, viewIdMap));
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

  private LabelBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (android.widget.TextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // Runs after setRootTag, so the rebind request is made on a binding already linked to its
    // root.
    invalidateAll();
  }
}
