package unnamed;

/** The screen stopped the recording. */
public final class StoppedStatus {
    public static final StoppedStatus INSTANCE = new StoppedStatus();

    private StoppedStatus() {
    }
}
