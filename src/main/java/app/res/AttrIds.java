/*
 * Holds four mutable static ints set from fixed hexadecimal literals.
 */
package app.res;

public abstract class AttrIds
{
	public static int attrAlpha = 0x7f01000c;
	public static int attrBeta = 0x7f01000d;
	public static int attrGamma = 0x7f01000e;
	public static int attrDelta = 0x7f01000f;
}
