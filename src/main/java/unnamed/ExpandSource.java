package unnamed;

/**
 * An offset kept between zero and a limit that a drag along its orientation moves (ExpandIconLambda kind 1: TaskNode
 * kind 16 takes what fits of each delta); scale is the limit, and while it is 0 there is nothing to scroll.
 */
public final class ExpandSource extends NestedOffsetState {
    public final MutableState<Orientation> orientation;
    public final ScaleState scale;

    public ExpandSource(ScaleState offset, ScaleState limit, MutableState<Orientation> orientation) {
        super(offset, limit);
        this.orientation = orientation;
        this.scale = limit;
    }
}
