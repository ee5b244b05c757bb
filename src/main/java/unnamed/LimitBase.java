package unnamed;

/**
 * The machine's processor count: the base of the coroutine pools' default limits, read before a
 * limit's system property (HypernovaUtils.getLongProperty).
 */
public final class LimitBase {
    public static final int value = Runtime.getRuntime().availableProcessors();

    private LimitBase() {
    }
}
