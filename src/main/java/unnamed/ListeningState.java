package unnamed;

/** The held finger slid to cancel: a release cancels the dictation. */
public final class ListeningState {
    public static final ListeningState INSTANCE = new ListeningState();

    private ListeningState() {
    }
}
