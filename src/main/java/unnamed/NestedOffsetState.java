package unnamed;

/** An offset kept between zero and a limit (TaskNode kind 16 applies only the part of a delta that fits). */
public class NestedOffsetState {
    public final ScaleState offset;
    public final ScaleState limit;

    public NestedOffsetState(ScaleState offset, ScaleState limit) {
        this.offset = offset;
        this.limit = limit;
    }
}
