package app.res;

/** String resources the screens name (fields assigned from R). */
public abstract class StringRes
{
	public static int map_style_uri = R.string.map_style_uri;
	public static int mapbox_access_token = R.string.mapbox_access_token;
	public static int PREVIEW = R.string.preview;
	public static int ALTERNATE = R.string.alternate;
}
