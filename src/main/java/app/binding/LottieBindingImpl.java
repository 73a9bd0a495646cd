/*
 * Builds a LottieBinding with a one-slot array and no id map, so slot 0 becomes animationView.
 * Variables and field changes are all rejected, and dirtyFlags only records a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class LottieBindingImpl extends LottieBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Null because no view is looked up by id; only slot 0 is filled.
   */
  private static final SparseIntArray viewIdMap = null;

  private long dirtyFlags = -1L;

  public LottieBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 1, includedLayouts, viewIdMap));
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
    // Returns false for every variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private LottieBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[0]);
    // Clears the tag on the animation view from slot 0 after mapping.
    this.animationView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }
}
