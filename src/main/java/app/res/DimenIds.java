/*
 * Holds dimension ids as mutable static ints: six ascending hexadecimal literals, then eight
 * fields read from R.dimen when the class initializes.
 */
package app.res;

public abstract class DimenIds
{
	public static int dimenA = 0x7f07006e;
	public static int dimenB = 0x7f070108;
	public static int dimenC = 0x7f070109;
	public static int dimenD = 0x7f070125;
	public static int dimenE = 0x7f070132;
	public static int dimenF = 0x7f070144;
	public static int markerIconSize = R.dimen.marker_icon_size;
	public static int markerHorizontalMargin = R.dimen.marker_horizontal_margin;
	public static int sliderThumbRadius = R.dimen.slider_thumb_radius;
	public static int markerWindowMargin = R.dimen.marker_window_margin;
	public static int badgePaddingHorizontal = R.dimen.badge_padding_horizontal;
	public static int badgePaddingVertical = R.dimen.badge_padding_vertical;
	public static int collectionSpacing = R.dimen.collectionSpacing;
	/**
	 * itemWidth reads landing_item_width, a resource name longer than the field's own.
	 */
	public static int itemWidth = R.dimen.landing_item_width;
}
