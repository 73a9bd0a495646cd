/*
 * Collects int ids for strings and also for layouts as public static fields. The top blocks are
 * fixed hexadecimal literals; everything below is read from R.layout or R.string when the class
 * initializes. The two kinds interleave near the end, so a field's initializer, not its position
 * or the class name, tells which kind of resource it holds. Several fields share one layout, each
 * as its own variable; none is final, so reassigning one leaves its aliases holding the old value.
 */
package app.res;

/**
 * Being abstract, it cannot be created with new, and it has no instance members; every field is
 * static.
 */
public abstract class StringIds
{
	/**
	 * The upper-lettered literals ascend but skip some values, for example from 0x7f0d0078 to
	 * 0x7f0d007a, so no field can be derived from a neighbour by adding one.
	 */
	public static int stringUpperA = 0x7f0d006a;
	public static int stringUpperB = 0x7f0d006b;
	public static int stringUpperC = 0x7f0d006c;
	public static int stringUpperD = 0x7f0d006d;
	public static int stringUpperE = 0x7f0d006e;
	public static int stringUpperF = 0x7f0d006f;
	public static int stringUpperG = 0x7f0d0070;
	public static int stringUpperH = 0x7f0d0071;
	public static int stringUpperI = 0x7f0d0072;
	public static int stringUpperJ = 0x7f0d0073;
	public static int stringUpperK = 0x7f0d0074;
	public static int stringUpperL = 0x7f0d0075;
	public static int stringUpperM = 0x7f0d0076;
	public static int stringUpperN = 0x7f0d0077;
	public static int stringUpperO = 0x7f0d0078;
	public static int stringUpperP = 0x7f0d007a;
	public static int stringUpperQ = 0x7f0d007b;
	public static int stringUpperR = 0x7f0d0080;
	public static int stringUpperS = 0x7f0d0081;
	public static int stringUpperT = 0x7f0d0082;
	public static int stringUpperU = 0x7f0d0083;
	public static int stringUpperV = 0x7f0d0084;
	public static int stringUpperW = 0x7f0d0085;
	public static int stringUpperX = 0x7f0d0086;
	public static int stringUpperY = 0x7f0d0087;
	public static int stringUpperZ = 0x7f0d0088;
	
	/**
	 * Each letter from A to V has a pair: the plain field sits below stringUpperA and its
	 * 0-suffixed partner sits above stringUpperZ, e.g. stringA is 0x7f0d001d and stringA0 is
	 * 0x7f0d0089. Read across the plain fields alone, or the suffixed fields alone, and each run
	 * ascends.
	 */
	public static int stringA = 0x7f0d001d;
	public static int stringA0 = 0x7f0d0089;
	public static int stringB = 0x7f0d0021;
	public static int stringB0 = 0x7f0d008b;
	public static int stringC = 0x7f0d0022;
	public static int stringC0 = 0x7f0d008c;
	public static int stringD = 0x7f0d0023;
	public static int stringD0 = 0x7f0d008e;
	public static int stringE = 0x7f0d0024;
	public static int stringE0 = 0x7f0d0090;
	public static int stringF = 0x7f0d0025;
	public static int stringF0 = 0x7f0d0091;
	public static int stringG = 0x7f0d0027;
	public static int stringG0 = 0x7f0d0092;
	public static int stringH = 0x7f0d0028;
	public static int stringH0 = 0x7f0d0093;
	public static int stringI = 0x7f0d0029;
	public static int stringI0 = 0x7f0d0094;
	public static int stringJ = 0x7f0d002d;
	public static int stringJ0 = 0x7f0d0095;
	public static int stringK = 0x7f0d0031;
	public static int stringK0 = 0x7f0d00b3;
	public static int stringL = 0x7f0d003b;
	public static int stringL0 = 0x7f0d00e3;
	public static int stringM = 0x7f0d003d;
	public static int stringM0 = 0x7f0d00e4;
	public static int stringN = 0x7f0d003e;
	public static int stringN0 = 0x7f0d00e5;
	public static int stringO = 0x7f0d003f;
	public static int stringO0 = 0x7f0d00f5;
	public static int stringP = 0x7f0d0042;
	public static int stringP0 = 0x7f0d00f6;
	public static int stringQ = 0x7f0d0056;
	public static int stringQ0 = 0x7f0d00f7;
	public static int stringR = 0x7f0d0057;
	public static int stringR0 = 0x7f0d00f8;
	public static int stringS = 0x7f0d0058;
	public static int stringS0 = 0x7f0d00f9;
	public static int stringT = 0x7f0d0059;
	public static int stringT0 = 0x7f0d0105;
	public static int stringU = 0x7f0d005a;
	public static int stringU0 = 0x7f0d0106;
	public static int stringV = 0x7f0d005b;
	public static int stringV0 = 0x7f0d0107;
	public static int stringW = 0x7f0d005c;
	/**
	 * W, X, Y and Z have no 0-suffixed partner; stringZ, 0x7f0d0069, is the highest plain value,
	 * one below stringUpperA.
	 */
	public static int stringX = 0x7f0d005d;
	public static int stringY = 0x7f0d0068;
	public static int stringZ = 0x7f0d0069;

	/**
	 * Layouts, from the resource table: the data-bound layouts by their upper-case names, and the
	 * names the bindings inflate or include them by.
	 */
	public static int ACTIVITY_ACCOUNT = R.layout.activity_account;
	/**
	 * From here to view_progress every field reads R.layout; the upper-case name usually mirrors
	 * the resource name, but not always, as the lines below show.
	 */
	public static int ACTIVITY_LANDING = R.layout.activity_landing;
	public static int ACTIVITY_LOGIN = R.layout.activity_login;
	public static int ACTIVITY_LOGIN_BLACK = R.layout.activity_login_black;
	public static int ACTIVITY_MAP = R.layout.activity_map;
	public static int ACTIVITY_PROFILE = R.layout.activity_profile;
	public static int ACTIVITY_SOCIAL_LOGIN = R.layout.activity_social_login;
	public static int ACTIVITY_SPLASH = R.layout.activity_splash;
	public static int ACTIVITY_VIDEO_PLAYER = R.layout.activity_video_player;
	public static int APP_BAR_LANDING = R.layout.app_bar_landing;
	public static int BLOB_LAYOUT = R.layout.blob_layout;
	public static int CONTENT_COLLECTION_DETAIL = R.layout.content_collection_detail;
	public static int CONTENT_LANDING = R.layout.content_landing;
	public static int CONTENT_MAP = R.layout.content_map;
	public static int CONTENT_MAP_BOTTOM_BAR = R.layout.content_map_bottom_bar;
	public static int CONTENT_SOCIAL_LOGIN = R.layout.content_social_login;
	public static int DIALOG_COLLECTION_DETAILS = R.layout.dialog_collection_details;
	/**
	 * The field name and resource name differ here: DIALOG_ECHOES reads fragment_about_dialog, so
	 * look the layout up by the name on the right.
	 */
	public static int DIALOG_ECHOES = R.layout.fragment_about_dialog;
	public static int DIALOG_FIRST_PROMPT = R.layout.dialog_first_prompt;
	public static int DIALOG_HELP = R.layout.dialog_help;
	public static int DIALOG_PACKAGE_QUALITY = R.layout.dialog_package_quality;
	public static int DIALOG_PROBLEM = R.layout.dialog_problem;
	public static int DIALOG_REMOVE_DOWNLOAD = R.layout.dialog_remove_download;
	public static int DIALOG_SECOND_PROMPT = R.layout.dialog_second_prompt;
	public static int FRAGMENT_ACCOUNT = R.layout.fragment_account;
	/**
	 * Both search fields read differently named layouts: the all-results page reads
	 * fragment_search_landing and the base page reads fragment_search_list.
	 */
	public static int FRAGMENT_ALL_SEARCH_RESULT_PAGE = R.layout.fragment_search_landing;
	public static int FRAGMENT_BASE_SEARCH_PAGE = R.layout.fragment_search_list;
	public static int FRAGMENT_CHANGE_PASSWORD = R.layout.fragment_change_password;
	public static int FRAGMENT_CHOOSE_HEAD_TRACKING = R.layout.fragment_choose_head_tracking;
	public static int FRAGMENT_ECHO_LIST = R.layout.fragment_echo_list;
	public static int FRAGMENT_ECHOES_DETAILS = R.layout.fragment_echoes_details;
	public static int FRAGMENT_IMMERSIVE = R.layout.fragment_immersive;
	public static int FRAGMENT_IMMERSIVE_VIEW = R.layout.fragment_immersive_view;
	public static int FRAGMENT_LANDING_FEATURE = R.layout.fragment_landing_buttons;
	/**
	 * FRAGMENT_LANDING_SEARCH reads tabs_pager, and FRAGMENT_MAP_ROOT below reads fragment_host,
	 * again under names unlike the field's.
	 */
	public static int FRAGMENT_LANDING_SEARCH = R.layout.tabs_pager;
	public static int FRAGMENT_MAP = R.layout.fragment_map;
	public static int FRAGMENT_MAP_LANDING = R.layout.fragment_map_landing;
	public static int FRAGMENT_MAP_ROOT = R.layout.fragment_host;
	public static int FRAGMENT_MEMBERSHIP = R.layout.fragment_membership;
	public static int FRAGMENT_OFFLINE_WALKS = R.layout.fragment_offline_walks;
	public static int FRAGMENT_PURCHASED_WALKS = R.layout.fragment_purchased_walks;
	public static int FRAGMENT_THINGY_SCANNER = R.layout.fragment_thingy_scanner;
	public static int FRAGMENT_WALKS_BY_ME = R.layout.fragment_walks_by_me;
	public static int INTRO_SLIDE = R.layout.intro_slide;
	public static int ITEM_AUTHOR = R.layout.item_author;
	public static int ITEM_COLLECTION_CARD = R.layout.item_collection_card;
	public static int ITEM_ECHOES_EXPANDED = R.layout.item_echoes_expanded;
	/**
	 * ITEM_ECHOES_LIST reads item_echo, and the header field after it reads item_title_header.
	 */
	public static int ITEM_ECHOES_LIST = R.layout.item_echo;
	public static int ITEM_ECHOES_LISTHEADER = R.layout.item_title_header;
	public static int ITEM_ELEMENTAL_MEMBERSHIP_CARD = R.layout.item_elemental_membership_card;
	public static int ITEM_EXTEND_MEMBERSHIP_CARD = R.layout.item_extend_membership_card;
	public static int ITEM_LANDING_FEATURE = R.layout.item_landing_feature;
	public static int ITEM_PASSWORD_CHANGED = R.layout.item_password_changed;
	public static int ITEM_PLACE = R.layout.item_place;
	public static int ITEM_PROFILE_CARD = R.layout.item_profile_card;
	public static int ITEM_PROGRESS = R.layout.item_progress;
	public static int ITEM_THINGY_DEVICE = R.layout.item_thingy_device;
	public static int ITEM_TRACK = R.layout.item_track;
	/**
	 * ITEM_TRIGGERED_ECHOES reads image_caption, the same layout the image_caption field further
	 * down reads; LAYOUT_PLAYER next reads player_controls.
	 */
	public static int ITEM_TRIGGERED_ECHOES = R.layout.image_caption;
	public static int LAYOUT_PLAYER = R.layout.player_controls;
	public static int LAYOUT_SELECT_WALK = R.layout.layout_select_walk;
	public static int MEMBERSHIP_CARD_LAYOUT = R.layout.membership_card_layout;
	public static int NAV_HEADER_LANDING = R.layout.nav_header_landing;
	public static int NAV_LANDING = R.layout.nav_landing;
	public static int NAV_MAP = R.layout.nav_map;
	public static int PIN_INFO_WINDOW = R.layout.pin_info_window;
	public static int PIN_MARKER_WINDOW = R.layout.pin_marker_window;
	public static int PRE_VIEW = R.layout.pre_view;
	public static int PRE_WALK_SLIDE = R.layout.pre_walk_slide;
	public static int ROW_LIST = R.layout.row_list;
	public static int VIEW_BANNER = R.layout.view_banner;
	public static int VIEW_ERROR = R.layout.view_error;
	public static int VIEW_PROGRESS = R.layout.view_progress;
	/**
	 * From bubble_item to view_progress each field repeats a layout already held above in upper
	 * case; bubble_item and PIN_MARKER_WINDOW, for example, both read pin_marker_window. Changing
	 * one field's value does not move its twin.
	 */
	public static int bubble_item = R.layout.pin_marker_window;
	/**
	 * cardAction is one of three fields on item_collection_card, with ITEM_COLLECTION_CARD above
	 * and card_action further down.
	 */
	public static int cardAction = R.layout.item_collection_card;
	public static int check_item = R.layout.pre_view;
	public static int content_collection_detail = R.layout.content_collection_detail;
	public static int dividedRow = R.layout.row_list;
	public static int main_screen = R.layout.dialog_collection_details;
	public static int simpleButton = R.layout.view_error;
	public static int textPair = R.layout.view_banner;
	public static int view_progress = R.layout.view_progress;
	/**
	 * String resources start here, read from R.string, though layout fields reappear among them:
	 * fragmentOnboardingSlide, image_caption, progress_item, card_action and card_item.
	 */
	public static int map_style_url = R.string.map_style_url;
	public static int item_state_description = R.string.item_state_description;
	public static int ready_state_description = R.string.ready_state_description;
	public static int paused_state_description = R.string.paused_state_description;
	public static int locationPermissionTitle = R.string.locationPermissionTitle;
	public static int locationPermissionMessage = R.string.locationPermissionMessage;
	public static int buttonOk = R.string.buttonOk;
	public static int buttonCancel = R.string.buttonCancel;
	public static int permissionRationaleMessage = R.string.permissionRationaleMessage;
	/**
	 * PREVIEW and ALTERNATE are string ids despite the upper-case style used for layouts above;
	 * PREVIEW is a different field from the layout field PRE_VIEW.
	 */
	public static int PREVIEW = R.string.PREVIEW;
	public static int ALTERNATE = R.string.ALTERNATE;
	public static int subscribe_label = R.string.subscribe_label;
	public static int price_label = R.string.price_label;
	/**
	 * fragmentOnboardingSlide reads a layout, pre_walk_slide, the same one PRE_WALK_SLIDE holds.
	 */
	public static int fragmentOnboardingSlide = R.layout.pre_walk_slide;
	public static int exit_walk_title = R.string.exit_walk_title;
	public static int exit_walk_confirm = R.string.exit_walk_confirm;
	public static int exit_walk_cancel = R.string.exit_walk_cancel;
	public static int second_prompt_message = R.string.second_prompt_message;
	public static int second_prompt_membership = R.string.second_prompt_membership;
	public static int second_prompt_close = R.string.second_prompt_close;
	/**
	 * image_caption is a layout id shared with ITEM_TRIGGERED_ECHOES, not a string.
	 */
	public static int image_caption = R.layout.image_caption;
	public static int login_required_message = R.string.login_required_message;
	public static int go_to_login = R.string.go_to_login;
	/**
	 * These four field names are camelCase while their resources use snake_case, e.g.
	 * cancelSubscription reads cancel_subscription.
	 */
	public static int cancelSubscription = R.string.cancel_subscription;
	public static int downgradeSubscription = R.string.downgrade_subscription;
	public static int subscribeTo = R.string.subscribe_to;
	public static int upgradeSubscription = R.string.upgrade_subscription;
	/**
	 * progress_item shares item_progress with ITEM_PROGRESS, card_action shares
	 * item_collection_card with ITEM_COLLECTION_CARD and cardAction, and card_item shares
	 * item_place with ITEM_PLACE.
	 */
	public static int progress_item = R.layout.item_progress;
	public static int card_action = R.layout.item_collection_card;
	public static int card_item = R.layout.item_place;
	public static int forgotPasswordTitle = R.string.forgotPasswordTitle;
	public static int forgotPasswordMessage = R.string.forgotPasswordMessage;
	public static int resetPasswordTitle = R.string.resetPasswordTitle;
	public static int resetPasswordMessage = R.string.resetPasswordMessage;
	public static int defaultWebClientId = R.string.defaultWebClientId;
	public static int signUpTitle = R.string.signUpTitle;
	public static int signInTitle = R.string.signInTitle;
	public static int fieldRequired = R.string.fieldRequired;
	public static int invalidPassword = R.string.invalidPassword;
	public static int invalidEmail = R.string.invalidEmail;
	public static int passwordTooShort = R.string.passwordTooShort;
	public static int confirmPasswordError = R.string.confirmPasswordError;
	public static int passwordMismatch = R.string.passwordMismatch;
	public static int googleSignInFailed = R.string.googleSignInFailed;
	public static int resetEmailError = R.string.resetEmailError;
	public static int changePasswordError = R.string.changePasswordError;
	public static int accountError = R.string.accountError;
	/**
	 * The link and website fields hold ids of string resources, not the text itself; pass them to
	 * a resource lookup such as Context.getString to get the value.
	 */
	public static int help_link_url = R.string.help_link_url;
	public static int action_link_url = R.string.action_link_url;
	public static int menu_link_url = R.string.menu_link_url;
	public static int review_us_link_text = R.string.review_us_link_text;
	public static int website_url = R.string.website_url;
	/**
	 * loadingMessage reads loading_message, so the field and the resource differ in naming style.
	 */
	public static int loadingMessage = R.string.loading_message;
	public static int intro_label_1 = R.string.intro_label_1;
	public static int intro_caption_1 = R.string.intro_caption_1;
	public static int intro_label_2 = R.string.intro_label_2;
	public static int intro_caption_2 = R.string.intro_caption_2;
	public static int intro_label_3 = R.string.intro_label_3;
	public static int intro_caption_3 = R.string.intro_caption_3;
	public static int locationPermissionDenied = R.string.locationPermissionDenied;
	public static int immersivePausedTitle = R.string.immersivePausedTitle;
	public static int immersivePausedDescription = R.string.immersivePausedDescription;
	public static int immersiveNoSoundTitle = R.string.immersiveNoSoundTitle;
	public static int immersiveNoSoundDescription = R.string.immersiveNoSoundDescription;
	public static int immersiveNoInternetTitle = R.string.immersiveNoInternetTitle;
	public static int immersiveNoInternetDescription = R.string.immersiveNoInternetDescription;
	/**
	 * StringIds.play and StringIds.pause read R.string, while the same-named fields in DrawableIds
	 * read R.drawable, so the class a caller names decides which kind of id it gets.
	 */
	public static int play = R.string.play;
	public static int pause = R.string.pause;
}
