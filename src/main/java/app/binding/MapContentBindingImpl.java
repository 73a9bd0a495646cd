/*
 * Binds the map host screen and drives one expression: the root background switches between an
 * active and a passive bottom-bar drawable as the loading variable changes. An included bottom-bar
 * layout is registered as a contained binding. Invalidation, pending checks and execution are all
 * forwarded to it, so the two bindings rebind together. setLoading records the value and a dirty
 * bit, and executeBindings later reads and clears the bits under a lock before it touches any
 * view.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.res.R;
import androidx.appcompat.content.res.AppCompatResources;

public class MapContentBindingImpl extends FragmentHostBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 13 slots: the root at 0, the included layout at 1 and the ids at 2 to 12. Index 0
    // is the view holding the include, and the include lands in slot 1 as its own binding.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[]{ "content_map_bottom_bar" },
        new int[]{ 1 }, new int[]{ R.layout.content_map_bottom_bar } );
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put( R.id.recenter, 2);
    sViewsWithIds.put( R.id.board_sheet, 3);
    sViewsWithIds.put( R.id.walk_filter_summary, 4);
    sViewsWithIds.put( R.id.board_chatlog, 5);
    sViewsWithIds.put( R.id.board_chatbox, 6);
    sViewsWithIds.put( R.id.board_chat_cursor, 7);
    sViewsWithIds.put( R.id.board_follow, 8);
    sViewsWithIds.put( R.id.mapHost, 9);
    sViewsWithIds.put( R.id.hide_board, 10);
    sViewsWithIds.put( R.id.start_walk_thin, 11);
    sViewsWithIds.put( R.id.dialog_host, 12);
  }

  public MapContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MapContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] holds the included layout's binding rather than a view, which is why it is cast
    // to MotionDetailBaseBinding.
    super(bindingComponent, root, 1
        , (Barrier) bindings[8]
        , (View) bindings[10]
        , (MotionDetailBaseBinding) bindings[1]
        , (CoordinatorLayout) bindings[11]
        , (FrameLayout) bindings[12]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[7]
        , (ImageButton) bindings[3]
        , (FragmentContainerView) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[4]
        );
    // Registers footer as a child of this binding before the invalidateAll below reaches it.
    setContainedBinding(this.footer);
    this.contentRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit. It falls inside the 0x6 mask in executeBindings, so
        // the background is computed even if loading was never set.
        mDirtyFlags = 0x4L;
    }
    // The included layout keeps its own flags, so it has to be invalidated separately.
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the footer counts as pending here, even when this binding's own flags are
    // clear.
    if (footer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // 2 is the id of the loading variable
        if (2 == variableId) {
            // A non-null value that is not a Boolean throws ClassCastException at this cast.
            setLoading((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
      return variableSet;
  }

  @Override
  public void setLoading(java.lang.Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
        // The OR keeps any other pending bits, such as 0x4 from invalidateAll.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then clearing under the lock means that a setLoading arriving mid-bind sets
        // fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean loading = mLoading;
    boolean loadingValue = false;
    Drawable loadingBackground = null;

    // 0x6 covers both the loading bit and the full-invalidation bit. Example: after
    // setLoading(true) the flags are 0x2, 0x2 & 0x6 is nonzero, loadingValue is true and the
    // active drawable is chosen.
    if ((dirtyFlags & 0x6L) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset loading shows the passive
        // drawable.
        loadingValue = ViewDataBinding.safeUnbox(loading);
        if((dirtyFlags & 0x6L) != 0) {
            if(loadingValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // loading ? @drawable/bottom_bar_active : @drawable/bottom_bar_passive
            loadingBackground = loadingValue ? AppCompatResources.getDrawable(contentRoot.getContext(), R.drawable.bottom_bar_active) : AppCompatResources.getDrawable(contentRoot.getContext(), R.drawable.bottom_bar_passive);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // This uses the same mask, so the background is written only in a pass that computed it.
        ViewBindingAdapter.setBackground(this.contentRoot, loadingBackground);
    }
    // The footer's pending bindings run after this binding's own view is updated.
    executeBindingsOn(footer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): footer
      flag 1 (0x2L): loading
      flag 2 (0x4L): null
      flag 3 (0x8L): loading false
      flag 4 (0x10L): loading true
    flag mapping end*/
}
