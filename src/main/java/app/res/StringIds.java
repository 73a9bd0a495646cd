package app.res;

/**
 * Identifier table for strings. Every value shares the same upper 16 bits. Fields are mutable
 * statics, not constants.
 */
public abstract class StringIds
{
	/**
	 * The upper-case group is mostly consecutive. There are gaps after stringUpperO and after
	 * stringUpperQ, so values cannot be derived by counting letters.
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
	 * The lower-case group pairs each base name with a single 0 suffix, and the suffix value is
	 * always the higher of the two. The pairing stops at V: stringW through stringZ have no 0
	 * variant.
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
	 * Entries from here on have no paired 0 suffix field.
	 */
	public static int stringX = 0x7f0d005d;
	public static int stringY = 0x7f0d0068;
	public static int stringZ = 0x7f0d0069;
}
