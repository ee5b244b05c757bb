package unnamed;

/** The background pool that ThemeDefaults touches, so that it is set up before the default is read. */
public final class BackgroundPool {
    public static final PoolDispatcher INSTANCE = new PoolDispatcher();
}
