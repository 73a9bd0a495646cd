/*
 * Gives typed access to a result list and its message view; a subclass resolves both views and the
 * constructor only stores them.
 */
package app.binding;

import android.view.View;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the search result page binding: the result list and its empty message.
 */
public abstract class LoadingListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView tvNoWalks;

    protected LoadingListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , TextView tvNoWalks
    ) {
        // ViewDataBinding sizes its table of watched variables from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvNoWalks = tvNoWalks;
    }
}
