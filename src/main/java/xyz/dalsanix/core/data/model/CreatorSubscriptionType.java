/*
 * Creator subscription tiers, each carrying a string returned by getValue. ESSENTIAL and EXTRA
 * carry their own names, and getEntries lists all three tiers in declaration order.
 */
package xyz.dalsanix.core.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreatorSubscriptionType {

    NONE(""),
    ESSENTIAL("ESSENTIAL"),
    EXTRA("EXTRA");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    CreatorSubscriptionType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
