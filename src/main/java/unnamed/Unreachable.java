/*
 * Throws for control paths that should never be reached, so a caller stops at the throw instead of
 * going on with an unmatched value.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/** A branch no value should reach, as Kotlin's exhaustive when fails; an empty sequence's end. */
public final class Unreachable {

    /**
     * Private, so the holder is never instantiated and only its static methods are used.
     */
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The only overload that throws NoSuchElementException with the caller's message; every other
     * method throws a NoWhenBranchMatchedException without one.
     */
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    public static void b() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
