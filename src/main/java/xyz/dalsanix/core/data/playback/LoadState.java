/*
 * Four load states, UNLOADED, LOADING, LOADED or ERROR, plus Kotlin enum entries.
 */
package xyz.dalsanix.core.data.playback;

public enum LoadState {
    UNLOADED,
    LOADING,
    LOADED,
    ERROR;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
