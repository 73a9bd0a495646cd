/*
 * Keeps one search-page layout id under the name progress_bar.
 */
package app.res;

/**
 * Layout ids of the search pages.
 */
public abstract class LayoutRes
{
	public static int progress_bar = R.layout.fragment_search_list;
}
