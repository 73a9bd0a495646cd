/*
 * Builds a PlayerBinding from an eight-slot array: seven ids map to slots 1 to 7, and slot 0 is
 * passed as motionLayout. No variables or fields are bound, so dirtyFlags just tracks whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.res.R;

public class PlayerBindingImpl extends PlayerBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Maps view ids to their index in the bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot numbers drive the private constructor: 6 is backButton, 1 thumbnail, 3 artwork, 2
    // playerView, 5 titleText, 4 subtitleText (the detailText id) and 7 tvDescription.
    viewIdMap.put(R.id.thumbnailImage, 1);
    viewIdMap.put(R.id.playerView, 2);
    viewIdMap.put(R.id.artworkImage, 3);
    viewIdMap.put(R.id.detailText, 4);
    viewIdMap.put(R.id.titleText, 5);
    viewIdMap.put(R.id.backButton, 6);
    viewIdMap.put(R.id.descriptionText, 7);
  }

  /**
   * All bits are set (-1L) until the first executeBindings, so a new binding reports pending work.
   */
  private long dirtyFlags = -1L;

  public PlayerBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
    // 8 slots: the root plus seven mapped ids.
    this(_bindingComponent, _root, androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 8, includedLayouts, viewIdMap));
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

  private PlayerBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (android.widget.ImageButton) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0], (xyz.dalsanix.android.widget.PlayerView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7]);
    // Clears the MotionLayout's tag from slot 0 before linking the root and requesting the first
    // rebind.
    this.motionLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }
}
