package unnamed;

/** A composition local whose default comes from DefaultLocalProvider kind 20 (as DefaultsHolder2's). */
public abstract class NullableDefaultsHolder {
    public static final DualModeProducer DEFAULT = new DualModeProducer(new DefaultLocalProvider(20));
}
