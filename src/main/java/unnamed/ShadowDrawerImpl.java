package unnamed;

/**
 * A spring spec's form over animation vectors (what ShadowElement, a spring, makes for a type
 * converter): its damping ratio, its stiffness and the value difference under which it counts as
 * settled (null when the value's type has none). No member of it is called in the first commit yet.
 */
public final class ShadowDrawerImpl {
    public final float dampingRatio;
    public final float stiffness;
    public final FloatSeries visibilityThreshold;

    public ShadowDrawerImpl(float dampingRatio, float stiffness, FloatSeries visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /**
     * The shadow's animation that ShadowContinuation, its frame, enters again; the body is in no file, so it completes
     * at once.
     */
    public Object animateShadow(ShadowState state, kotlin.coroutines.Continuation frame) {
        return UnitSingleton.INSTANCE;
    }
}
