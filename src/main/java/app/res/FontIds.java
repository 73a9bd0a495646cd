/*
 * Re-exports the badge font resource id under a name other packages can import.
 */
package app.res;

/** Font resources the screens name (fields assigned from R). */
public abstract class FontIds
{
	public static int badgeFont = R.font.badge_font;
}
