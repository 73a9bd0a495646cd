/*
 * Builds ListScreenBinding3 from an inflated layout. A static table maps each view id to a slot,
 * mapBindings fills a 20-slot array from the root, and the private constructor casts each slot to
 * its field's type and passes it up. The layout has no variables or expressions, so the dirty-flag
 * cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears a single
 * bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.R;

public class ListScreenBindingImpl extends ListScreenBinding3 {

  /**
   * Null because this layout has no included layouts to map.
   */
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the root,
    // so the 19 ids take slots 1 to 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put( R.id.swipe, 1);
    sViewsWithIds.put( R.id.super_root, 2);
    sViewsWithIds.put( R.id.text_view6, 3);
    sViewsWithIds.put( R.id.button_bar_root, 4);
    sViewsWithIds.put( R.id.history_layout, 5);
    sViewsWithIds.put( R.id.history_flow, 6);
    sViewsWithIds.put( R.id.shuffle_photos, 7);
    sViewsWithIds.put( R.id.empty_indicator, 8);
    sViewsWithIds.put( R.id.date_flow_grid, 9);
    sViewsWithIds.put( R.id.bottom_bar_root, 10);
    sViewsWithIds.put( R.id.date_flow_flat, 11);
    sViewsWithIds.put( R.id.read_more, 12);
    sViewsWithIds.put( R.id.chip_container, 13);
    sViewsWithIds.put( R.id.bottom_bar_detail_root, 14);
    sViewsWithIds.put( R.id.date_flow, 15);
    sViewsWithIds.put( R.id.new_walk_date, 16);
    sViewsWithIds.put( R.id.image_frame, 17);
    sViewsWithIds.put( R.id.history_recycler, 18);
    sViewsWithIds.put( R.id.similar, 19);
  }
  // views
  private final FrameLayout mboundView0;

  public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 20 is the slot count: the root in slot 0 plus the 19 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot that sViewsWithIds gave that view's id. For example,
    // R.id.bottom_bar_detail_root maps to 14, so bindings[14] becomes bottomBarDetailRoot. The 0
    // means no observable fields are watched.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[13]
        , (RecyclerView) bindings[15]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[6]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[18]
        , (LinearLayout) bindings[17]
        , (Button) bindings[16]
        , (Button) bindings[12]
        , (Button) bindings[7]
        , (Button) bindings[19]
        , (NestedScrollView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        , (TextView) bindings[3]
        );
    // The root FrameLayout in slot 0 is kept privately, and its tag is cleared once mapping has
    // read it.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags rather than ORing into them, because 0x1 is the only bit this layout
        // uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // variableId and variable are both ignored, and every call reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change is never acted on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags under the same lock that invalidateAll uses is all a rebind does
        // here, since no view value depends on data.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
