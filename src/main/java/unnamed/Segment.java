package unnamed;

/** The pair of states a transition runs between (Transition.segment): from initial to target. */
public final class Segment {
    public final Object initial;
    public final Object target;

    public Segment(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }
}
