/*
 * Holds typed references to a search page's authors, places and walks sections, each with its own
 * list, a more button and a not-found message. A subclass looks the views up and passes them to
 * the constructor, which only stores them. The fields are final, so the references stay fixed for
 * the binding's life, and nothing here binds data.
 */
package app.binding;

import android.view.View;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the all-results search page binding: the authors, places and walks sections in a scroll view.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final View filterBar;
    public final LinearLayout containerAuthors;
    public final RecyclerView listAuthors;
    public final Button moreAuthorsBtn;
    public final TextView tvNoProfilesFound;
    public final RecyclerView rvListPlace;
    public final LinearLayout landingSearch;
    public final RecyclerView listSearchWalks;
    public final Button moreWalksSearch;
    public final TextView tvNoWalks;
    public final LinearLayout llLocations;
    public final TextView tvNoLocationFound;
    public final Button morePlace;

    /**
     * Arguments map to fields by position. Three RecyclerViews, three Buttons and three TextViews
     * share types, so swapping two of the same type compiles but binds the wrong view.
     */
    protected ListScreenBinding2(Object bindingComponent, View root, int localFieldCount
        , NestedScrollView scrollView
        , View filterBar
        , LinearLayout containerAuthors
        , RecyclerView listAuthors
        , Button moreAuthorsBtn
        , TextView tvNoProfilesFound
        , RecyclerView rvListPlace
        , LinearLayout landingSearch
        , RecyclerView listSearchWalks
        , Button moreWalksSearch
        , TextView tvNoWalks
        , LinearLayout llLocations
        , TextView tvNoLocationFound
        , Button morePlace
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of watched
        // observable variables from it.
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.filterBar = filterBar;
        this.containerAuthors = containerAuthors;
        this.listAuthors = listAuthors;
        this.moreAuthorsBtn = moreAuthorsBtn;
        this.tvNoProfilesFound = tvNoProfilesFound;
        this.rvListPlace = rvListPlace;
        this.landingSearch = landingSearch;
        this.listSearchWalks = listSearchWalks;
        this.moreWalksSearch = moreWalksSearch;
        this.tvNoWalks = tvNoWalks;
        this.llLocations = llLocations;
        this.tvNoLocationFound = tvNoLocationFound;
        this.morePlace = morePlace;
    }
}
