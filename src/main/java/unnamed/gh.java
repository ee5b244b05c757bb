package unnamed;

import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;

/** Failed checks under the short name the coroutines, iterators and streams call them by; none returns. */
public class gh {
    /** The kind of a gh instance (ChatRepository holds kind 7, which nothing uses). */
    public final int kind;

    public gh(int kind) {
        this.kind = kind;
    }

    /** A failed check (IllegalStateException). */
    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check on a value: the message, then the value. */
    public static void i(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A failed requirement (IllegalArgumentException). */
    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Next past the end. */
    public static void s() {
        throw new NoSuchElementException();
    }

    /** A call that returns nothing has returned. */
    public static void p() {
        throw new KotlinNothingValueException();
    }
}
