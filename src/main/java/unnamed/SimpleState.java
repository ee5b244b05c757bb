package unnamed;

/** An int state under the name SharedLambda variant 7 makes it by (starting at 1). */
public final class SimpleState extends MutableIntState {
    public SimpleState(int value) {
        super(value);
    }
}
