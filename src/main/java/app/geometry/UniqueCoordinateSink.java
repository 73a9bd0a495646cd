/*
 * Drops repeated coordinates while keeping first occurrences in input order: the TreeSet detects
 * repeats and the list preserves order. An empty input gives an empty array.
 */
package app.geometry;

import java.util.ArrayList;
import java.util.TreeSet;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateFilter;

public class UniqueCoordinateSink
        implements CoordinateFilter
{
    /**
     * The TreeSet orders by Coordinate's compareTo, which compares x and then y only, so points
     * that differ only in z count as duplicates.
     */
    TreeSet seen = new TreeSet();
    ArrayList coords = new ArrayList();

    public static Coordinate[] removeDuplicates(Coordinate[] pts)
    {
        UniqueCoordinateSink filter = new UniqueCoordinateSink();
        for (int i = 0; i < pts.length; i++) {
            filter.filter(pts[i]);
        }
        return filter.toArray();
    }

    @Override
    public void filter(Coordinate coord) {
        if (!this.seen.contains(coord)) {
            this.coords.add(coord);
            this.seen.add(coord);
        }
    }

    public Coordinate[] toArray()
    {
        Coordinate[] array = new Coordinate[this.coords.size()];
        return (Coordinate[])this.coords.toArray(array);
    }
}
