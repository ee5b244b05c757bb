package unnamed;

/** An outcome that StateTransitionTask's working and idle chip updates (kinds 5 and 6) hold and never read; OverlayBackend.EMPTY is the one there is. */
public final class ResumeOutcome {
}
