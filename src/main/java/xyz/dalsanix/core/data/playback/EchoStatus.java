package xyz.dalsanix.core.data.playback;

public enum EchoStatus {
    ACTIVE,
    LOGIC_NOT_FULFILLED,
    QUEUED,
    INACTIVE,
    COMPLETE;

    /**
     * Cached list of the constants in declaration order, built once from values().
     */
    private static final H6.EnumEntries entries = H6.EnumEntriesKt.enumEntries(values());

}
