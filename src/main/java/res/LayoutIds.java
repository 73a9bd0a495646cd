package res;

/** Layout resources the widgets name (fields assigned from R). */
public abstract class LayoutIds
{
	public static int bannerLayout = R.layout.view_banner;
}
