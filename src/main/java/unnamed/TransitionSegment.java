package unnamed;

/** The pair of states a transition runs between, as the carried Crossfade's content reads it (Segment is one). */
public interface TransitionSegment {
}
