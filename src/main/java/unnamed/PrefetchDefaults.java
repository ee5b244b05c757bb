package unnamed;

/** The prefetch a lazy list takes outside inspection mode. */
public final class PrefetchDefaults {
    public static final PrefetchSupport DEFAULT = new PrefetchSupport() {
    };

    private PrefetchDefaults() {
    }
}
