package unnamed;

/** A repeated tap found the microphone permission refused; noRationale: the system no longer asks. */
public final class MicResult {
    public final boolean noRationale;

    public MicResult(boolean noRationale) {
        this.noRationale = noRationale;
    }
}
