package xyz.dalsanix.core.data.playback;

public enum RegionShape {
    CIRCLE,
    POLYGON;

    /**
     * Cached constants in declaration order; the shape decides which containment test a region
     * needs.
     */
    private static final H6.EnumEntries entries = H6.EnumEntriesKt.enumEntries(values());

}
