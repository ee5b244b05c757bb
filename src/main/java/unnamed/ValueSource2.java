package unnamed;

/**
 * Read-only source of a single value, read through getValue.
 */
public interface ValueSource2 extends ValueBase {

    Object getValue();

    /** getValue under the name SessionInfo2 calls. */
    default Object compute() {
        return getValue();
    }
}
