package unnamed;

/** Ends the dictation and keeps its text. */
public final class StopAction {
    public static final StopAction INSTANCE = new StopAction();

    private StopAction() {
    }
}
