package unnamed;

public abstract class SharedDefaults {
    /**
     * The default value comes from DefaultValueLambda with kind 15.
     */
    public static final DualModeProducer defaultConfig = new DualModeProducer(new DefaultLocalProvider(15));

    /** The default that DefaultLocalProvider kind 2 gives; no first-commit file gives a value (lead 17:57). */
    public static final Object FALLBACK = null;
}
