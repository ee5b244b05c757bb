package unnamed;

/** Holds the composition local whose value is null until a caller provides one (DefaultLocalProvider2 kind 20). */
public final class StateFactories {
    public static final DualModeProducer nullable = new DualModeProducer(new DefaultLocalProvider2(20));

    /** rememberSaveable's saver when none is given (Coroutines.DEFAULT_SAVER), as SaveableStateHolder names it. */
    public static final NullableSaver DEFAULT = Coroutines.DEFAULT_SAVER;

    private StateFactories() {
    }
}
