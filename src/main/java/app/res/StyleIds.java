package app.res;

/**
 * Identifier table for styles.
 */
public abstract class StyleIds
{
	public static int hintTextAppearance = R.style.hintTextAppearance;
	public static int full_screen_dialog = R.style.full_screen_dialog;
	public static int dialogAnimation = R.style.dialogAnimation;
	public static int dialogTheme = R.style.dialogTheme;
}
