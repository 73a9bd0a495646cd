/*
 * Two shape kinds, CIRCLE or POLYGON, with Kotlin enum entries built from values().
 */
package xyz.dalsanix.core.data.playback;

public enum RegionShape {
    CIRCLE,
    POLYGON;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
