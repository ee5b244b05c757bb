package unnamed;

/** The type of BackgroundPool.INSTANCE: ThemeDefaults only touches it, and calls nothing on it. */
public final class PoolDispatcher {
}
