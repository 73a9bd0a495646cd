/*
 * Abstract data-binding base for a scrolling panel with a list and two text views. Subclasses pass
 * in the mapped views, and the constructor stores them in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBaseBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RecyclerView rvWalksByMe;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvNoWalks;

    protected ListPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView scrollView
        , RecyclerView itemList
        , TextView titleText
        , TextView subtitleText
    ) {
        // Parameters map by position, not by name: scrollView becomes nestedScroll, itemList
        // becomes rvWalksByMe, titleText becomes tvTitle, and subtitleText becomes tvNoWalks.
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScroll = scrollView;
        this.rvWalksByMe = itemList;
        this.tvTitle = titleText;
        this.tvNoWalks = subtitleText;
    }


}
