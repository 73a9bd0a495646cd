package res;

/** Animation identifiers, assigned from the generated R. */
/** Animation resources the widgets name (fields assigned from R). */
public abstract class AnimIds
{
	public static int bannerInfoEnter = R.anim.banner_info_enter;
	public static int bannerInfoExit = R.anim.banner_info_exit;
	public static int bannerImmersiveEnter = R.anim.banner_immersive_enter;
	public static int bannerImmersiveExit = R.anim.banner_immersive_exit;
}
