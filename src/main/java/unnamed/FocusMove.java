package unnamed;

/** A focus direction as ComposeViewRootNode names it: a DirectionCode. */
public final class FocusMove extends DirectionCode {
    public FocusMove(int value) {
        super(value);
    }
}
