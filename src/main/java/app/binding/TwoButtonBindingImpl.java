/*
 * Builds a TwoButtonBinding by mapping five ids to slots 1 to 5 of a six-slot array and passing
 * them to the base, keeping slot 0 as its outer ConstraintLayout. Only dirtyFlags changes
 * afterwards: construction and invalidateAll set it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.R;

public class TwoButtonBindingImpl extends TwoButtonBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Index order differs from field order: the constructor takes slot 4 as firstButton, 5 as
    // secondButton, 1 as iconButton, 3 as titleText and 2 as subtitleText.
    viewIdMap.put(R.id.iconButton, 1);
    viewIdMap.put(R.id.subtitleText, 2);
    viewIdMap.put(R.id.titleText, 3);
    viewIdMap.put(R.id.firstButton, 4);
    viewIdMap.put(R.id.secondButton, 5);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public TwoButtonBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 6, includedLayouts, viewIdMap));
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

  private TwoButtonBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.appcompat.widget.AppCompatButton) bindings[5], (android.widget.ImageButton) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // This is the last step, after the tag is cleared and the root is linked, so the first rebind
    // sees a complete binding.
    invalidateAll();
  }
}
