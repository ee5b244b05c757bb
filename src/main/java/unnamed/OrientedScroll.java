package unnamed;

/**
 * A scroll along one orientation, as SemanticsMerger kind 13 reads it: its position and its orientation
 * (a state holding an Orientation). Nothing in the first commit makes one (13:20 decision: its plainest form).
 */
public final class OrientedScroll {
    public final Position position;
    public final State orientation;

    public OrientedScroll(Position position, State orientation) {
        this.position = position;
        this.orientation = orientation;
    }

    /** The scroll position, read as a value. */
    public interface Position {
        Object read();
    }
}
