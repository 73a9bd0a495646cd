package app.res;

/**
 * String ids under the names the screens use.
 */
public abstract class StringRes
{
	public static int search_tab_landing = R.string.search_tab_landing;
	public static int search_tab_walks = R.string.search_tab_walks;
	public static int search_tab_locations = R.string.search_tab_locations;
	public static int search_tab_profiles = R.string.search_tab_profiles;
	public static int purchased = R.string.purchased;
	public static int free = R.string.free;
	public static int collectionsLabel = R.string.collectionsLabel;
	public static int profileLoadError = R.string.profileLoadError;
	public static int errorTitle = R.string.errorTitle;
	public static int errorMessage = R.string.errorMessage;
}
