package unnamed;

/** A transition as the carried Crossfade's content reads it (Transition is one). */
public interface AnimatedTransition {
    boolean isSeeking();

    Object currentState();
}
