package res;

/** Layout identifiers, assigned from the generated R. */
public abstract class LayoutIds
{
	public static int bannerLayout = R.layout.view_banner;
}
