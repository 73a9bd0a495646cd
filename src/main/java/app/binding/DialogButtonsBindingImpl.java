package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;

public class DialogButtonsBindingImpl extends DialogButtonsBinding {

  private static final androidx.databinding.g_2.i_2 includedLayouts = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot 0 is the root; these four follow it in the order the constructor reads them.
    viewIdMap.put(ViewIds.messageText, 1);
    viewIdMap.put(ViewIds.closeIcon, 2);
    viewIdMap.put(ViewIds.positiveButton, 3);
    viewIdMap.put(ViewIds.negativeButton, 4);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public DialogButtonsBindingImpl(androidx.databinding.e_2 _bindingComponent, View _root) {
    // 5 slots: the root plus four mapped ids.
    this(_bindingComponent, _root, androidx.databinding.g_2.v(_bindingComponent, _root, 5, includedLayouts, viewIdMap));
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

  private DialogButtonsBindingImpl(androidx.databinding.e_2 _bindingComponent, View _root, Object[] bindings) {
    // Positive and negative buttons come from slots 3 and 4, so the map above must keep that
    // pairing.
    super(_bindingComponent, _root, 0, (android.widget.Button) bindings[3], (android.widget.Button) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    C(_root);
    s();
  }
}
