package unnamed;

/**
 * Wraps a single PointerChange and adds no behavior to BaseStateHolder.
 */
public final class StateHolder2 extends BaseStateHolder {
    public final PointerChange state;

    public StateHolder2(PointerChange state) {
        this.state = state;
    }
}
