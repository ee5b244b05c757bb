package unnamed;

/** A composition local whose default comes from DefaultLocalProvider kind 1 (as DefaultsHolder2's). */
public abstract class SecondaryDefaults {
    public static final DualModeProducer ADAPTER = new DualModeProducer(new DefaultLocalProvider(1));
}
