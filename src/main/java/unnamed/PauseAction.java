package unnamed;

/** Cancels the dictation: its text is dropped. */
public final class PauseAction {
    public static final PauseAction INSTANCE = new PauseAction();

    private PauseAction() {
    }
}
