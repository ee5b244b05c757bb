package unnamed;

/**
 * A pair of values whose matches method tests both values against given bounds with equals.
 */
public interface RangeMatcher {
    Object first();

    Object second();

    default boolean matches(Object bound, Object bound2) {
        return bound.equals(first()) && bound2.equals(second());
    }
}
