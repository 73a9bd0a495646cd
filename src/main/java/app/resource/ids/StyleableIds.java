/*
 * Holds styleable attribute data as mutable public static fields: the plain int fields hold
 * attribute indices and the int arrays hold attribute ids, with the last four values taken from a
 * library's generated resource class when this class is initialized.
 */
package app.resource.ids;

/**
 * Styleable {@code id} values: attribute indices and attribute id arrays.
 */
public abstract class StyleableIds {

	/**
	 * Index fields range from 0 to 13, and an index is valid only for an array longer than it, so
	 * valueA (12) and valueB (13) fit only the fourteen-entry spacingAttributeIds.
	 */
	public static int valueA = 12;

	public static int valueB = 13;

	/**
	 * Has no initializer, so it holds 0, the first position of an array.
	 */
	public static int valueI;

	public static int valueJ = 1;

	public static int valueK = 2;

	public static int valueL = 3;

	public static int valueM = 4;

	public static int valueN = 5;

	public static int valueO = 6;

	/**
	 * Repeats the values 2 through 6 of valueK through valueO, so the number alone does not tell
	 * which array an index belongs to.
	 */
	public static int valueQ = 2;

	public static int valueR = 3;

	public static int valueS = 4;

	public static int valueT = 5;

	public static int valueU = 6;

	public static int valueV = 7;

	public static int valueW = 8;

	public static int valueX = 9;

	public static int valueY = 10;

	public static int valueZ = 11;

	public static int[] mainAttributeIds = {
		16843173,
		16843551,
		16844359,
		2130968628,
		2130969293,
	};

	public static int[] secondaryAttributeIds = {
		2130969292,
		2130969932
	};

	public static int[] groupAttributeIds = {
		16842931,
		2130969309,
		2130969310,
		2130969311,
		2130969363,
		2130969374,
		2130969375,
	};

	public static int[] indicatorAttributeIds = {
		2130969186,
		2130969187,
		2130969188,
		2130969189,
		2130969190,
		2130969191,
		2130969192,
	};

	public static int[] labelAttributeIds = {
		16844082,
		16844083,
		16844095,
		16844143,
		16844144,
		2130969184,
		2130969193,
		2130969194,
		2130969195,
		2130970133,
	};

	public static int[] textAttributeIds = {
		16843165,
		16843166,
		16843169,
		16843170,
		16843171,
		16843172,
		16843265,
		16843275,
		16844048,
		16844049,
		16844050,
		16844051,
	};

	/**
	 * The first entry equals the first entry of mainAttributeIds.
	 */
	public static int[] iconAttributeIds = {
		16843173,
		16844052,
	};

	public static int[] paddingAttributeIds = {
		2130968626,
		2130968965,
		2130968966,
		2130969731,
		2130969815,
		2130969816,
		2130970147,
	};

	public static int[] spacingAttributeIds = {
		16842996,
		16842997,
		16842998,
		16842999,
		16843000,
		16843001,
		16843002,
		2130969314,
		2130969315,
		2130969316,
		2130969373,
		2130969378,
		2130969379,
		2130969380,
	};

	/**
	 * Assigns a reference to the library's array, not a copy, so changing an element through
	 * either name changes both.
	 */
	public static int[] bannerAttrs = xyz.dalsanix.android.R.styleable.BannerView;
	public static int bannerType = xyz.dalsanix.android.R.styleable.BannerView_bannerType;
	public static int bannerTitle = xyz.dalsanix.android.R.styleable.BannerView_bannerTitle;
	public static int bannerDescription = xyz.dalsanix.android.R.styleable.BannerView_bannerDescription;

}
