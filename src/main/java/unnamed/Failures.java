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

    /** Two values of a semantics property that takes no merge (SemanticsMerger kind 8). */
    public static void failUnmergeable() {
        throw new IllegalStateException("merge function called on unmergeable property");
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
