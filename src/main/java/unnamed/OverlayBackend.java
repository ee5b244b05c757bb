package unnamed;

/** Holder of the empty ResumeOutcome (StateTransitionTask kinds 5 and 6). */
public final class OverlayBackend {
    public static final ResumeOutcome EMPTY = new ResumeOutcome();

    private OverlayBackend() {
    }
}
