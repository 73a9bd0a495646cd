package app.res;

/**
 * Identifier table for styles.
 */
public abstract class StyleIds
{
	public static int hintTextAppearance = R.style.hintTextAppearance;
}
