package unnamed;

/** The pair of states a transition runs between (Transition.segment): from initial to target. */
public final class Segment implements RangeMatcher, TransitionSegment {
    public final Object initial;
    public final Object target;

    public Segment(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    public Object initial() {
        return initial;
    }

    public Object target() {
        return target;
    }

    @Override
    public Object first() {
        return initial;
    }

    @Override
    public Object second() {
        return target;
    }
}
