package unnamed;

/** Tells an interaction source that the drag start began has ended. */
public final class RemoveDragInteraction extends Interaction {
    public final s11 start;

    public RemoveDragInteraction(s11 start) {
        this.start = start;
    }
}
