package unnamed;

/**
 * Focus entering or leaving a view's node (FocusRequestHandler): direction is the move's (FocusUtils' codes), and
 * needsFallback is set when the view refused it, so that the move goes on without it.
 */
public final class FocusRequest {
    public final int direction;
    public boolean needsFallback;
    /** Set by a focus target's onEnter or onExit to stop the move (AppUiHelpers' focus search). */
    public boolean isCanceled;

    public FocusRequest(int direction) {
        this.direction = direction;
    }
}
