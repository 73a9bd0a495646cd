/*
 * Declares the abstract holder for one list screen's views. A subclass looks the views up in an
 * inflated layout and hands each one to the constructor, which stores it in a public final field
 * so screen code can reach it directly. The class adds no binding logic of its own; rebinding and
 * dirty tracking come from ViewDataBinding and the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Each field is assigned once in the constructor and never changes, so a reference read from it
 * stays valid for the life of the binding.
 */
public abstract class ListScreenBinding3 extends ViewDataBinding {
  public final LinearLayout bottomBarDetailRoot;
  public final LinearLayout bottomBarRoot;
  public final LinearLayout buttonBarRoot;
  public final LinearLayout chipContainer;
  public final RecyclerView dateFlow;
  public final RecyclerView dateFlowFlat;
  public final RecyclerView dateFlowGrid;
  public final TextView emptyIndicator;
  public final RecyclerView historyFlow;
  public final LinearLayout historyLayout;
  public final RecyclerView historyRecycler;
  public final LinearLayout imageFrame;
  public final Button newWalkDate;
  public final Button readMore;
  public final Button shufflePhotos;
  public final Button similar;
  public final NestedScrollView superRoot;
  public final SwipeRefreshLayout swipe;
  public final TextView textView6;

  /**
   * A subclass must pass the views in exactly this parameter order. Several parameters share a
   * type, such as the four RecyclerView and four Button slots, so two swapped arguments still
   * compile and only show up as the wrong view at runtime.
   */
  protected ListScreenBinding3(Object bindingComponent, View root, int localFieldCount
,LinearLayout bottomBarDetailRoot
,LinearLayout bottomBarRoot
,LinearLayout buttonBarRoot
,LinearLayout chipContainer
,RecyclerView dateFlow
,RecyclerView dateFlowFlat
,RecyclerView dateFlowGrid
,TextView emptyIndicator
,RecyclerView historyFlow
,LinearLayout historyLayout
,RecyclerView historyRecycler
,LinearLayout imageFrame
,Button newWalkDate
,Button readMore
,Button shufflePhotos
,Button similar
,NestedScrollView superRoot
,SwipeRefreshLayout swipe
,TextView textView6
    ) {
    // The base constructor runs first, and localFieldCount tells it how many observable fields the
    // subclass will watch.
    super(bindingComponent, root, localFieldCount);
    this.bottomBarDetailRoot = bottomBarDetailRoot;
    this.bottomBarRoot = bottomBarRoot;
    this.buttonBarRoot = buttonBarRoot;
    this.chipContainer = chipContainer;
    this.dateFlow = dateFlow;
    this.dateFlowFlat = dateFlowFlat;
    this.dateFlowGrid = dateFlowGrid;
    this.emptyIndicator = emptyIndicator;
    this.historyFlow = historyFlow;
    this.historyLayout = historyLayout;
    this.historyRecycler = historyRecycler;
    this.imageFrame = imageFrame;
    this.newWalkDate = newWalkDate;
    this.readMore = readMore;
    this.shufflePhotos = shufflePhotos;
    this.similar = similar;
    this.superRoot = superRoot;
    this.swipe = swipe;
    this.textView6 = textView6;
  }

}
