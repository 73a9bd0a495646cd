package app.res;

/** String resources the screens name (fields assigned from R). */
public abstract class StringRes
{
	public static int map_style_uri = R.string.map_style_uri;
	public static int mapbox_access_token = R.string.mapbox_access_token;
	public static int PREVIEW = R.string.preview;
	public static int ALTERNATE = R.string.alternate;
	public static int delete_download_message = R.string.delete_download_message;
	public static int delete_download_confirm = R.string.delete_download_confirm;
	public static int delete_download_cancel = R.string.delete_download_cancel;
	public static int confirmMessage = R.string.confirm_message;
	public static int buttonOk = R.string.button_ok;
	public static int permissionRationaleMessage = R.string.permission_rationale_message;
	public static int twoButtonDialogPositive = R.string.two_button_dialog_positive;
	public static int twoButtonDialogNegative = R.string.two_button_dialog_negative;
	public static int errorMessage = R.string.error_message;
	public static int errorDialogButton = R.string.error_dialog_button;
	public static int progressMessage = R.string.progress_message;
	public static int continueDialogMessage = R.string.continue_dialog_message;
	public static int continueDialogButton = R.string.continue_dialog_button;
	public static int stopWalkDialogMessage = R.string.stop_walk_dialog_message;
	public static int stopWalkDialogButton = R.string.stop_walk_dialog_button;
	public static int stringDownload = R.string.string_download;
	public static int stringNoPlace = R.string.string_no_place;
	public static int stringNoWalks = R.string.string_no_walks;
	public static int stringPlay = R.string.string_play;
	public static int stringPlaceWithName = R.string.string_place_with_name;
	public static int stringWalkCount = R.string.string_walk_count;
	public static int search_tab_landing = R.string.search_tab_landing;
	public static int search_tab_walks = R.string.search_tab_walks;
	public static int search_tab_locations = R.string.search_tab_locations;
	public static int search_tab_profiles = R.string.search_tab_profiles;
	public static int purchased = R.string.purchased;
	public static int free = R.string.free;
	public static int collectionsLabel = R.string.collectionsLabel;
	public static int profileLoadError = R.string.profileLoadError;
	public static int errorTitle = R.string.errorTitle;
}
