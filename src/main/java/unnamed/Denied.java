package unnamed;

/** The system refused the microphone permission; noRationale: it will not ask again. */
public final class Denied {
    public final boolean noRationale;

    public Denied(boolean noRationale) {
        this.noRationale = noRationale;
    }
}
