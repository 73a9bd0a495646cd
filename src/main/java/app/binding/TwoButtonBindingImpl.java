package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;

public class TwoButtonBindingImpl extends TwoButtonBinding {

  private static final androidx.databinding.g_2.i_2 includedLayouts = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot order does not follow field order: the subtitle is slot 2 and the title slot 3.
    viewIdMap.put(ViewIds.iconButton, 1);
    viewIdMap.put(ViewIds.subtitleText, 2);
    viewIdMap.put(ViewIds.titleText, 3);
    viewIdMap.put(ViewIds.firstButton, 4);
    viewIdMap.put(ViewIds.secondButton, 5);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public TwoButtonBindingImpl(androidx.databinding.e_2 _bindingComponent, View _root) {
    // 6 slots: the root plus five mapped ids.
    this(_bindingComponent, _root, androidx.databinding.g_2.v(_bindingComponent, _root, 6, includedLayouts, viewIdMap));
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

  private TwoButtonBindingImpl(androidx.databinding.e_2 _bindingComponent, View _root, Object[] bindings) {
    // The constructor arguments go in field order, but the slots they come from follow the id map.
    super(_bindingComponent, _root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.appcompat.widget.AppCompatButton) bindings[5], (android.widget.ImageButton) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    C(_root);
    s();
  }
}
