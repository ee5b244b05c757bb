package unnamed;

/**
 * DefaultTextStyle is set once, at class init, from Defaults.DEFAULT.
 */
public abstract class ThemeDefaults {
    public static final hw0 DefaultTextStyle;

    static {
        // Touches the background pool so it is initialized before the default is read
        PoolDispatcher pool = BackgroundPool.INSTANCE;
        DefaultTextStyle = Defaults.DEFAULT;
    }
}
