/*
 * Maps the names the screens use onto R layouts; collectionsLayout, for instance, points at
 * fragment_purchased_walks.
 */
package app.res;

/**
 * Layout ids under the names the screens use.
 */
public abstract class LayoutIds
{
	public static int itemProgress = R.layout.item_progress;
	public static int itemProfile = R.layout.item_profile_card;
	public static int collectionsLayout = R.layout.fragment_purchased_walks;
}
