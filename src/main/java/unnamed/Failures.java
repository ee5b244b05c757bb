package unnamed;

import kotlin.KotlinNothingValueException;

/** Throws for a state the code cannot go on from. */
public final class Failures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** A required argument was null. */
    public static void nullArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** After an error was reported: the call never returns. */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    /** An empty collection's first or min (Kotlin's NoSuchElementException). */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
