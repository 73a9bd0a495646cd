/*
 * Builds the map screen binding from a 24-slot view array and passes each view, plus two nested
 * bindings, to the ProfileBinding superclass. The layout has no variables or expressions of its
 * own. Its only data work is keeping the included item binding in step by forwarding
 * invalidateAll, hasPendingBindings and executeBindings to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mapbox.maps.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MapScreenBindingImpl extends ProfileBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 1 is the view that holds the include, and the included layout_select_walk binding is
    // stored in slot 3. The root uses slot 0, and the ids fill slot 2 and slots 4 to 23.
    sIncludes = new IncludedLayouts(24);
    sIncludes.setIncludes(1, new String[]{ "layout_select_walk" },
        new int[]{ 3 }, new int[]{ R.layout.layout_select_walk } );
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put( R.id.map, 2);
    sViewsWithIds.put( R.id.walk_filter_summary, 4);
    sViewsWithIds.put( R.id.search_fab, 5);
    sViewsWithIds.put( R.id.start_fab, 6);
    sViewsWithIds.put( R.id.start_fab_text, 7);
    sViewsWithIds.put( R.id.share_text, 8);
    sViewsWithIds.put( R.id.share_fab, 9);
    sViewsWithIds.put( R.id.profile_badge, 10);
    sViewsWithIds.put( R.id.distance_text, 11);
    sViewsWithIds.put( R.id.duration_text, 12);
    sViewsWithIds.put( R.id.quit_fab, 13);
    sViewsWithIds.put( R.id.quit_fab_text, 14);
    sViewsWithIds.put( R.id.ok_fab, 15);
    sViewsWithIds.put( R.id.ok_fab_text, 16);
    sViewsWithIds.put( R.id.positive_button, 17);
    sViewsWithIds.put( R.id.negative_button, 18);
    sViewsWithIds.put( R.id.footer_collapsible, 19);
    sViewsWithIds.put( R.id.saved_walk_name_layout, 20);
    sViewsWithIds.put( R.id.saved_walk_name_text, 21);
    sViewsWithIds.put( R.id.saved_walk_post, 22);
    sViewsWithIds.put( R.id.share_publicly_switch, 23);
  }
  // views
  private final ConstraintLayout mboundView0;
  private final LinearLayout mboundView1;

  public MapScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 24 slots: the root at 0, the include host at 1 and indices 2 to 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 2 is not cast directly. It is wrapped with ButtonPanelBinding.bind when present, and null
   * is passed when it is absent. Slot 3 holds the included binding, so it is cast to
   * DetailsBinding.
   */
  private MapScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1, which matches flag 0 in the mapping below, used for item.
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[22]
        , (AppCompatButton) bindings[17]
        , (ImageButton) bindings[18]
        , (ImageButton) bindings[16]
        , (MaterialButton) bindings[15]
        , (MaterialButton) bindings[13]
        , (CircleImageView) bindings[10]
        , bindings[2] != null ? ButtonPanelBinding.bind((View) bindings[2]) : null
        , (DetailsBinding) bindings[3]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[5]
        , (MapView) bindings[23]
        , (CircularProgressIndicator) bindings[19]
        , (FrameLayout) bindings[6]
        , (TextView) bindings[21]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[20]
        , (TextView) bindings[7]
        );
    // Registers item as a child of this binding before the invalidateAll below reaches it.
    setContainedBinding(this.item);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 has no id entry and is reached only as the include's host. Like the root, it is kept
    // privately and has its tag cleared.
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is this layout's full-invalidation bit. item keeps separate flags and is invalidated
        // on the next line.
        mDirtyFlags = 0x2L;
    }
    item.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in item counts as pending here, even when this binding's own flags are clear.
    if (item.hasPendingBindings()) {
        return true;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // This binding has no expressions, so clearing its flags is its whole share of the pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // item's bindings run in the same pass, so its views update together with this one.
    executeBindingsOn(item);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
