package unnamed;

/**
 * Built once at class initialization and shared by every reader.
 */
public abstract class LocalDefaults {
    public static final DualModeProducer DEFAULT_SPEC;

    static {
        DefaultLocalProvider2 defaultLocalProvider2;
        defaultLocalProvider2 = new DefaultLocalProvider2(13);
        DEFAULT_SPEC = new DualModeProducer(defaultLocalProvider2);
    }
}
