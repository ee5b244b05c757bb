package unnamed;

/** The FlagEntry in force (current, a state: null until one is set) and the flag beside it. */
public final class ActiveFlagStore {
    public static final FlagHolder holder = new FlagHolder();
    public static final MutableState current = AwakeUiKt.createMutableState(null);

    private ActiveFlagStore() {
    }
}
