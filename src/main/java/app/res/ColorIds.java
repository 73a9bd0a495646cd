/*
 * Gathers color ids as public static int fields: two blocks of fixed hexadecimal literals, then
 * fields read from R.color when the class initializes. None is final, so an assignment anywhere
 * changes the value every later reader sees. The literal blocks stay as written whatever R holds.
 */
package app.res;

/**
 * Being abstract, it cannot be created with new, and it has only static fields.
 */
public abstract class ColorIds
{
	/**
	 * These three literals all sort above colorZ, 0x7f0603ba; the colorA to colorZ block ascends
	 * with gaps, so no id can be derived from a neighbour by an offset.
	 */
	public static int colorUpperA = 0x7f0603bb;
	public static int colorUpperB = 0x7f0603bc;
	public static int colorUpperC = 0x7f0603bd;
	
	public static int colorA = 0x7f060019;
	public static int colorB = 0x7f060034;
	public static int colorC = 0x7f060035;
	public static int colorD = 0x7f06003a;
	public static int colorE = 0x7f060068;
	public static int colorF = 0x7f0600bd;
	public static int colorG = 0x7f0600be;
	public static int colorH = 0x7f0600c1;
	public static int colorI = 0x7f0600c4;
	public static int colorJ = 0x7f0600c6;
	public static int colorK = 0x7f0600c8;
	public static int colorL = 0x7f060381;
	public static int colorM = 0x7f060382;
	public static int colorN = 0x7f06038b;
	public static int colorO = 0x7f06038c;
	public static int colorP = 0x7f06038f;
	public static int colorQ = 0x7f0603a8;
	public static int colorR = 0x7f0603a9;
	public static int colorS = 0x7f0603b0;
	public static int colorT = 0x7f0603b1;
	public static int colorU = 0x7f0603b3;
	public static int colorV = 0x7f0603b4;
	public static int colorW = 0x7f0603b5;
	public static int colorX = 0x7f0603b7;
	public static int colorY = 0x7f0603b9;
	public static int colorZ = 0x7f0603ba;
	/**
	 * Each field from here copies one R.color value when the class initializes; no two fields in
	 * this class read the same R.color entry.
	 */
	public static int zoneActive = R.color.zone_active;
	public static int zoneInactive = R.color.zone_inactive;
	public static int zoneSelected = R.color.zone_selected;
	public static int zoneQueue = R.color.zone_queue;
	public static int zoneComplete = R.color.zone_complete;
	/**
	 * The outline fields follow the same state order as the fills above: active, inactive,
	 * selected, queue, complete.
	 */
	public static int zoneActiveOutline = R.color.zone_active_outline;
	public static int zoneInactiveOutline = R.color.zone_inactive_outline;
	public static int zoneSelectedOutline = R.color.zone_selected_outline;
	public static int zoneQueueOutline = R.color.zone_queue_outline;
	public static int zoneCompleteOutline = R.color.zone_complete_outline;
	public static int badgeText = R.color.badge_text;
	public static int buttonActive = R.color.button_active;
	public static int buttonInactive = R.color.button_inactive;
	public static int bannerInfoBackground = R.color.banner_info_background;
	public static int bannerInfoText = R.color.banner_info_text;
	public static int bannerWarningBackground = R.color.banner_warning_background;
	public static int bannerImmersiveText = R.color.banner_immersive_text;
	public static int bannerAutoplayBackground = R.color.banner_autoplay_background;
	public static int introButton = R.color.intro_button;
	public static int indicatorSelected = R.color.indicator_selected;
	public static int indicatorUnselected = R.color.indicator_unselected;
	/**
	 * Names here mix camelCase and snake_case; rowEvenColor and rowOddColor match their resource
	 * names exactly, while most others are camelCase forms of snake_case resources.
	 */
	public static int rowEvenColor = R.color.rowEvenColor;
	public static int rowOddColor = R.color.rowOddColor;
	public static int intro_indicator_selected = R.color.intro_indicator_selected;
	public static int intro_indicator_unselected = R.color.intro_indicator_unselected;
	public static int intro_accent = R.color.intro_accent;
	public static int statusBarColor = R.color.status_bar_color;
	public static int collectionSeparator = R.color.collectionSeparator;
	public static int destructive_action = R.color.destructive_action;
}
