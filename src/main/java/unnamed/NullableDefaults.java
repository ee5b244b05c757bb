package unnamed;

/** A composition local whose default comes from DefaultLocalProvider kind 2 (as DefaultsHolder2's). */
public abstract class NullableDefaults {
    public static final DualModeProducer DEFAULT = new DualModeProducer(new DefaultLocalProvider(2));
}
