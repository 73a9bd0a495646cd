// Stand-in for AltBeacon's Identifier (the beacon library can't be had here): one beacon
// identifier, either a UUID (shown lower case with dashes) or a 16-bit number (shown in decimal).
package org.altbeacon.beacon;

import java.util.Locale;
import java.util.regex.Pattern;

public class Identifier {

    private static final Pattern DECIMAL = Pattern.compile("[0-9]+");
    private static final Pattern UUID = Pattern.compile(
            "[0-9a-fA-F]{8}-?[0-9a-fA-F]{4}-?[0-9a-fA-F]{4}-?[0-9a-fA-F]{4}-?[0-9a-fA-F]{12}");

    private final String uuid;
    private final int value;

    private Identifier(String uuid, int value) {
        this.uuid = uuid;
        this.value = value;
    }

    /** A UUID, with or without dashes, or a decimal number from 0 to 65535; else IllegalArgumentException. */
    public static Identifier parse(String stringValue) {
        String s = stringValue.trim();
        if (DECIMAL.matcher(s).matches()) {
            int value = s.length() <= 5 ? Integer.parseInt(s) : -1;
            if (value < 0 || value > 0xFFFF) {
                throw new IllegalArgumentException("Identifier out of range: " + stringValue);
            }
            return new Identifier(null, value);
        }
        if (UUID.matcher(s).matches()) {
            String hex = s.replace("-", "").toLowerCase(Locale.ROOT);
            return new Identifier(hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16)
                    + "-" + hex.substring(16, 20) + "-" + hex.substring(20), -1);
        }
        // Hex such as 0x1f falls through to here and throws; the library's parse accepts a
        // 0x-prefixed hex identifier.
        throw new IllegalArgumentException("Unable to parse identifier: " + stringValue);
    }

    /** The number; a UUID has none (UnsupportedOperationException). */
    public int toInt() {
        if (uuid != null) {
            throw new UnsupportedOperationException("A UUID identifier is not a number");
        }
        return value;
    }

    @Override
    public String toString() {
        return uuid != null ? uuid : Integer.toString(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
