package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a scrollable list panel with a title and a subtitle.
 */
public abstract class ListPanelBaseBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The argument order is scrollView, itemList, titleText, subtitleText. Subclasses map their
     * slots to this order.
     */
    protected ListPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView scrollView
        , RecyclerView itemList
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}
