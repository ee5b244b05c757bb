package unnamed;

/** A scale (Scale) as the screens build it: about the packed origin, along a tween or a carried animation spec. */
public final class ScaleParams extends Scale {
    public ScaleParams(float scale, long origin, Object spec) {
        super(scale, origin, TransitionData.specOf(spec));
    }
}
