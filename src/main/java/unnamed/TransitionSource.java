package unnamed;

/** A transition as an animated content's scope reads it (DelegatingSource): its current segment, the state it leaves and the one it goes to. */
public interface TransitionSource {
    BoundaryProvider dataSet();
}
