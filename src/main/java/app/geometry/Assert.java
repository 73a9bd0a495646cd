/*
 * Provides static checks that throw the JTS AssertionFailedException on failure. Each variant
 * without a message delegates to its message-taking variant with null.
 */
package app.geometry;

import org.locationtech.jts.util.AssertionFailedException;

/**
 * Contains versions of standard assertion idioms.
 */
public abstract class Assert {
    public static void assertEquals(Object expected, Object actual) {
        assertEqualsWithMessage(expected, actual, null);
    }

    public static void assertEqualsWithMessage(Object expected, Object actual, String msg) {
        // Calls equals on actual, so actual must be non-null; a null expected simply fails. For
        // example, expected 3, actual 4 and msg "size" give "Expected 3 but encountered 4: size".
        if (!(actual.equals(expected))) {
            throw new AssertionFailedException("Expected " + expected
                    + " but encountered " + actual
                    + (msg != null ? ": " + msg : ""));
        }
    }

    public static void assertTrue(boolean assertion) {
        assertTrueWithMessage(assertion, null);
    }

    public static void assertTrueWithMessage(boolean assertion, String msg) {
        if (!assertion) {
            if (msg == null) throw new AssertionFailedException();
            else throw new AssertionFailedException(msg);
        }
    }

    public static void shouldNeverReach() {
        shouldNeverReachWithMessage(null);
    }

    /**
     * Throws unconditionally; a null msg leaves just "Should never reach here".
     */
    public static void shouldNeverReachWithMessage(String msg) {
        throw new AssertionFailedException("Should never reach here"
                + (msg != null ? ": " + msg : ""));
    }
}
