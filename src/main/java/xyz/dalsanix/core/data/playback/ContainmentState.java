/*
 * Two states, OUTSIDE or INSIDE, with Kotlin enum entries built from values().
 */
package xyz.dalsanix.core.data.playback;

public enum ContainmentState {
    OUTSIDE,
    INSIDE;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
