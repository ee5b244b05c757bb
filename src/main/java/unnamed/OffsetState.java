package unnamed;

/** A state that holds a packed offset (x float bits high, y low): reading it in a composition and setting it recomposes the readers. */
public final class OffsetState extends MutableState<Long> {
    public OffsetState(long value) {
        super(value);
    }
}
