/*
 * Collects drawable ids as mutable public static ints: two blocks of fixed hexadecimal literals,
 * then fields read from R.drawable when the class initializes. None is final, so any assignment
 * elsewhere changes the value every later reader gets, while the literals stay as written whatever
 * R holds.
 */
package app.res;

/**
 * Being abstract, it cannot be created with new; it has only static fields.
 */
public abstract class DrawableIds
{
	/**
	 * The eighteen upper-lettered literals ascend and all sit above drawableZ; the lettered block
	 * below also ascends from drawableA to drawableZ, with gaps between values.
	 */
	public static int drawableUpperA = 0x7f080286;
	public static int drawableUpperB = 0x7f08028a;
	public static int drawableUpperC = 0x7f08028b;
	public static int drawableUpperD = 0x7f080290;
	public static int drawableUpperE = 0x7f080291;
	public static int drawableUpperF = 0x7f080292;
	public static int drawableUpperG = 0x7f080293;
	public static int drawableUpperH = 0x7f080294;
	public static int drawableUpperI = 0x7f080295;
	public static int drawableUpperJ = 0x7f080296;
	public static int drawableUpperK = 0x7f08029d;
	public static int drawableUpperL = 0x7f08029e;
	public static int drawableUpperM = 0x7f08029f;
	public static int drawableUpperN = 0x7f0802a0;
	public static int drawableUpperO = 0x7f0802a2;
	public static int drawableUpperP = 0x7f0802a3;
	public static int drawableUpperQ = 0x7f0802b0;
	public static int drawableUpperR = 0x7f080345;
	
	public static int drawableA = 0x7f08008b;
	public static int drawableB = 0x7f08008c;
	public static int drawableC = 0x7f080092;
	public static int drawableD = 0x7f08009f;
	public static int drawableE = 0x7f0800a0;
	public static int drawableF = 0x7f0800a3;
	public static int drawableG = 0x7f0800a9;
	public static int drawableH = 0x7f0800ab;
	public static int drawableI = 0x7f0800b1;
	public static int drawableJ = 0x7f0800b2;
	public static int drawableK = 0x7f0800f3;
	public static int drawableL = 0x7f080164;
	public static int drawableM = 0x7f080178;
	public static int drawableN = 0x7f08017b;
	public static int drawableO = 0x7f080187;
	public static int drawableP = 0x7f08018d;
	public static int drawableQ = 0x7f08018e;
	public static int drawableR = 0x7f080198;
	public static int drawableS = 0x7f08019e;
	public static int drawableT = 0x7f08019f;
	public static int drawableU = 0x7f0801a0;
	public static int drawableV = 0x7f0801cd;
	public static int drawableW = 0x7f0801da;
	public static int drawableX = 0x7f0801de;
	public static int drawableY = 0x7f0801e9;
	public static int drawableZ = 0x7f0801f5;
	/**
	 * Each remaining field copies one R.drawable value when the class initializes; the int stays
	 * put unless some code assigns the field.
	 */
	public static int mapMarker = R.drawable.map_marker;
	public static int location_puck = R.drawable.location_puck;
	public static int emptySymbol = R.drawable.empty_symbol;
	/**
	 * coverPlaceholder and cover_placeholder further down both read R.drawable.cover_placeholder;
	 * they are separate fields, so assigning one leaves the other unchanged. placeholderCover
	 * reads a different resource, placeholder_cover.
	 */
	public static int coverPlaceholder = R.drawable.cover_placeholder;
	public static int ic_image_placeholder = R.drawable.ic_image_placeholder;
	public static int ic_quality_basic = R.drawable.ic_quality_basic;
	public static int ic_quality_premium = R.drawable.ic_quality_premium;
	public static int ic_quality_professional = R.drawable.ic_quality_professional;
	public static int defaultPinImage = R.drawable.default_pin_image;
	public static int item_state_icon = R.drawable.item_state_icon;
	public static int ready_state_icon = R.drawable.ready_state_icon;
	public static int paused_state_icon = R.drawable.paused_state_icon;
	public static int bannerImmersiveBackground = R.drawable.banner_immersive_background;
	/**
	 * BLOB_ACTIVE and BLOB_IDLE look like constants from their case but are as assignable as every
	 * other field here.
	 */
	public static int BLOB_ACTIVE = R.drawable.blob_active;
	public static int BLOB_IDLE = R.drawable.blob_idle;
	public static int arrowNext = R.drawable.arrow_next;
	public static int iconDownload = R.drawable.icon_download;
	public static int iconPlay = R.drawable.icon_play;
	public static int placeholderAvatar = R.drawable.placeholder_avatar;
	public static int placeholderCover = R.drawable.placeholder_cover;
	public static int cover_placeholder = R.drawable.cover_placeholder;
	public static int coverBackground = R.drawable.cover_background;
	/**
	 * The three intro slides are separate numbered fields with no array in this class, so code
	 * wanting them in order has to name each one.
	 */
	public static int intro_slide_1 = R.drawable.intro_slide_1;
	public static int intro_slide_2 = R.drawable.intro_slide_2;
	public static int intro_slide_3 = R.drawable.intro_slide_3;
	public static int placeholderProfile = R.drawable.placeholder_profile;
	public static int placeholderOwner = R.drawable.placeholder_owner;
	/**
	 * play, pause and playDisabled hold drawable ids; StringIds has play and pause fields of its
	 * own, read from R.string.
	 */
	public static int play = R.drawable.play;
	public static int pause = R.drawable.pause;
	public static int playDisabled = R.drawable.play_disabled;
}
