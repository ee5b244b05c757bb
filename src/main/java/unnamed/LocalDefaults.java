package unnamed;

/**
 * Built once at class initialization and shared by every reader.
 */
public abstract class LocalDefaults {
    public static final DualModeProducer DEFAULT_SPEC;

    /** The default that DefaultLocalProvider kind 19 gives; no first-commit file gives a value (lead 17:57). */
    public static final Object DEFAULT_VALUE = null;

    static {
        DefaultLocalProvider2 defaultLocalProvider2;
        defaultLocalProvider2 = new DefaultLocalProvider2(13);
        DEFAULT_SPEC = new DualModeProducer(defaultLocalProvider2);
    }
}
