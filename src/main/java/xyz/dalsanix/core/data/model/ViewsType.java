/*
 * Lists three view modes with the lowercase text each one is stored or sent as, and turns such
 * text back into a constant.
 */
package xyz.dalsanix.core.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewsType {
    IMMERSIVE("immersive"),
    MAP("map"),
    LIST("list");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    ViewsType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    /** The constant whose getValue() is the given text; MAP when none is. */
    public static ViewsType parse(String value) {
        // Matching is exact and case-sensitive, so parse("list") gives LIST, but parse("LIST") or
        // parse(null) gives MAP.
        for (ViewsType type : values()) {
            if (type.value.equals(value)) return type;
        }
        return MAP;
    }
}
