package unnamed;

/** The finger holds the microphone: a release ends the dictation and keeps its text. */
public final class HoldingState {
    public static final HoldingState INSTANCE = new HoldingState();

    private HoldingState() {
    }
}
