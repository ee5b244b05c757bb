package unnamed;

/** Saving the file to the phone failed (the download bar says so). */
public final class SaveFailed implements SaveOutcome {
    public static final SaveFailed INSTANCE = new SaveFailed();

    private SaveFailed() {
    }
}
