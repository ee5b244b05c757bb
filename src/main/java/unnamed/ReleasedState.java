package unnamed;

/** Hands free: the dictation goes on until Cancel or Done. */
public final class ReleasedState {
    public static final ReleasedState INSTANCE = new ReleasedState();
    /** INSTANCE under the name AppHelpers' microphone button compares the phase with. */
    public static final ReleasedState a = INSTANCE;

    private ReleasedState() {
    }
}
