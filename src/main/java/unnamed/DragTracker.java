package unnamed;

/** A pointer drag's tracker (ComposeLambda 7 feeds it each move of the drag): its velocity tracker. */
public final class DragTracker {
    public final VelocityTracker velocity = new VelocityTracker();
}
