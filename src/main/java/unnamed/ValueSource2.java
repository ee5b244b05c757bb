package unnamed;

/**
 * Read-only source of a single value, read through getValue.
 */
public interface ValueSource2 extends ValueBase {

    Object getValue();
}
