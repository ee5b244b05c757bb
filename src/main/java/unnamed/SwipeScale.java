package unnamed;

/**
 * A scrollable's scrolling along its axis as a drag pass uses it (ComposableLambda2 20): ScrollLogic is one. unpackFloat
 * reverses a value when the content runs the other way, packFloat makes an offset of it along the axis, toFloat reads an
 * offset's value along the axis, and scroll moves the scrollable by an offset and answers what it took.
 */
public abstract class SwipeScale {
    /** The scope scroll runs in: none is needed, the state moves at once. */
    public Object scrollScope;

    public abstract float unpackFloat(float value);

    public abstract long packFloat(float value);

    public abstract float toFloat(long offset);

    public abstract long scroll(Object scope, long offset, int source);
}
