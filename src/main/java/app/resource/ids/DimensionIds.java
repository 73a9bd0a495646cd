package app.resource.ids;

/**
 * Dimension {@code id} values.
 */
public abstract class DimensionIds {

	/**
	 * Resource id of a dimension.
	 */
	public static int dimensionResourceId = 2131165347;

}
