package unnamed;

/** Hands free: the dictation goes on until Cancel or Done. */
public final class ReleasedState {
    public static final ReleasedState INSTANCE = new ReleasedState();

    private ReleasedState() {
    }
}
