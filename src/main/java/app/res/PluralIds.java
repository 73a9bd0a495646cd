/*
 * Holds two fixed hexadecimal literals plus walk_navigation, which is read from R.xml.
 */
package app.res;

public abstract class PluralIds
{
	public static int pluralA = 0x7f110001;
	public static int pluralB = 0x7f110002;
	public static int walk_navigation = R.xml.walk_navigation;
}
