package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.res.ViewIds;

public class PlayerBindingImpl extends PlayerBinding {

  private static final androidx.databinding.g_2.i_2 includedLayouts = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The motion layout is the root at slot 0 and carries no id entry here.
    viewIdMap.put(ViewIds.thumbnailImage, 1);
    viewIdMap.put(ViewIds.playerView, 2);
    viewIdMap.put(ViewIds.artworkImage, 3);
    viewIdMap.put(ViewIds.detailText, 4);
    viewIdMap.put(ViewIds.titleText, 5);
    viewIdMap.put(ViewIds.backButton, 6);
  }

  private long dirtyFlags = -1L;

  public PlayerBindingImpl(androidx.databinding.e_2 _bindingComponent, View _root) {
    // 7 slots: the root plus six mapped ids.
    this(_bindingComponent, _root, androidx.databinding.g_2.v(_bindingComponent, _root, 7, includedLayouts, viewIdMap));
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

  private PlayerBindingImpl(androidx.databinding.e_2 _bindingComponent, View _root, Object[] bindings) {
    // The thumbnail image comes from slot 1 and the artwork from slot 3; mixing them up would swap
    // the two images.
    super(_bindingComponent, _root, 0, (android.widget.ImageButton) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0], (xyz.dalsanix.android.widget.PlayerView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
    this.motionLayout.setTag(null);
    C(_root);
    s();
  }
}
