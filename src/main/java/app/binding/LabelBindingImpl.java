package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;

public class LabelBindingImpl extends LabelBinding {

  private static final androidx.databinding.g_2.i_2 includedLayouts = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The detail id fills the label field; the root takes slot 0.
    viewIdMap.put(ViewIds.detailText, 1);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public LabelBindingImpl(androidx.databinding.e_2 _bindingComponent, View _root) {
    // 2 slots: the root and one label.
    this(_bindingComponent, _root, androidx.databinding.g_2.v(_bindingComponent, _root, 2, includedLayouts, viewIdMap));
  }

  @Override
  protected void i() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean q() {
    synchronized (this) {
      if (dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void s() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    z();
  }

  private LabelBindingImpl(androidx.databinding.e_2 _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (android.widget.TextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    C(_root);
    s();
  }
}
