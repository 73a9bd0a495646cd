/*
 * Stores the list panel's views as public final fields, so code holding the binding reaches them
 * without lookups; a subclass finds the views and passes them in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the list panel binding: a scroll view holding a header, a title and the item list.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyView;
    public final android.widget.TextView title;

    protected ListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView header
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        // Fields take their views by position, so recyclerView gets the itemList argument and
        // emptyView gets the header argument.
        this.recyclerView = itemList;
        this.emptyView = header;
        this.title = title;
    }
}
