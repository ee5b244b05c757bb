package unnamed;

/**
 * Base type of ValueSource2.
 */
public interface ValueBase {
}
