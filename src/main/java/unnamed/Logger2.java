/*
 * Static helpers that throw at once and never return normally. Whatever a method is called, its
 * body decides the exception: most message-taking ones throw IllegalArgumentException or
 * IllegalStateException, and the rest throw index, concurrency, unsupported-operation,
 * no-such-element or a checked IOException. Pick a helper by the exception it throws, not by its
 * name. For example, warn, logError and log write nothing and only throw.
 */
package unnamed;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/** Throws the exception each failed check calls for; none of these returns. */
public final class Logger2 {

    private Logger2() {
    }

    /**
     * The RuntimeException return type lets a caller write "throw sneaky(e)", which the compiler
     * treats as ending the method. rethrow always throws first, so the null is never returned.
     */
    private static RuntimeException sneaky(Throwable t) {
        Logger2.<RuntimeException>rethrow(t);
        return null;
    }

    /**
     * T is inferred as RuntimeException at the call, and the cast is erased at run time. A checked
     * exception therefore leaves without any throws clause.
     */
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Unlike fail(String), which throws IllegalArgumentException, the no-argument form throws
     * IllegalStateException.
     */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegal(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwInvalidHeader(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Despite its name, this throws IllegalArgumentException and logs nothing.
     */
    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * This throws IllegalStateException rather than only warning.
     */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportMisuse(String message) {
        throw new IllegalStateException(message);
    }

    public static void u(String message) {
        throw new IllegalStateException(message);
    }

    public static void onNull(String message) {
        throw new IllegalStateException(message);
    }

    /** A peer's value this program cannot accept: the exchange fails as input does. */
    public static void onInvalid(String message) {
        // Callers receive an IOException that this method does not declare. A catch of IOException
        // compiles only around a try that also holds a call declaring it.
        throw sneaky(new IOException(message));
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * This throws UnsupportedOperationException and writes nothing to any log.
     */
    public static void log(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * With no message this throws NoSuchElementException, whereas report(String) throws
     * IllegalStateException.
     */
    public static void report() {
        throw new NoSuchElementException();
    }
}
