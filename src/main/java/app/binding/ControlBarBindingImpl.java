/*
 * Builds a ControlBarBinding by mapping ten ids to slots 1 to 10 of an eleven-slot array and
 * passing them to the base, keeping slot 0 as the outer container. Nothing is bound from data:
 * setVariable and onFieldChange return false, and dirtyFlags only records a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.R;

public class ControlBarBindingImpl extends ControlBarBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each index picks a base field by its position in the private constructor; for example, index
    // 7 (previousIcon) becomes previousIcon and index 1 (thumbnailImage) becomes shuffleIcon. Keep
    // these indices and that call in step.
    viewIdMap.put(R.id.thumbnailImage, 1);
    viewIdMap.put(R.id.controlsLayout, 2);
    viewIdMap.put(R.id.repeatIcon, 3);
    viewIdMap.put(R.id.progressBar, 4);
    viewIdMap.put(R.id.trackTitleText, 5);
    viewIdMap.put(R.id.currentTimeText, 6);
    viewIdMap.put(R.id.previousIcon, 7);
    viewIdMap.put(R.id.detailText, 8);
    viewIdMap.put(R.id.titleText, 9);
    viewIdMap.put(R.id.nextIcon, 10);
  }

  private final ConstraintLayout containerLayout;

  private long dirtyFlags = -1L;

  public ControlBarBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    // Eleven slots: slot 0 plus the ten mapped ids, so every index in viewIdMap must be below 11.
    this(_bindingComponent, _root, androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 11, includedLayouts, viewIdMap));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variableId, because this binding accepts no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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

  private ControlBarBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.SeekBar) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]);
    this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(_root);
    // Comes last, so the rebind request is made on a binding whose fields and root tag are set.
    invalidateAll();
  }
}
