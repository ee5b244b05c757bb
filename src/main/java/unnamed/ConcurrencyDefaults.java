/*
 * Reads the default flow concurrency from a system property, defaulting to 16 and bounded to the
 * range 1 through Integer.MAX_VALUE.
 */
package unnamed;

public abstract class ConcurrencyDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) HypernovaUtils.getLongProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
