/*
 * Holds one mutable static int set from a fixed hexadecimal literal.
 */
package app.res;

public abstract class IntegerIds
{
	public static int integerA = 0x7f090001;
}
