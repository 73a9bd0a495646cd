package res;

/** Layout resources the widgets name (fields assigned from R). */
public abstract class LayoutIds
{
	public static int bannerLayout = R.layout.view_banner;
	public static int activity_walk = R.layout.activity_map;
	public static int fragmentGarlaNor = R.layout.fragment_echo_list;
	public static int fragmentImmersive = R.layout.fragment_immersive;
	public static int fragmentEchoesDetails = R.layout.fragment_echoes_details;
}
