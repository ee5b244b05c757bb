package unnamed;

/** The parts of an enter or exit (TransitionData) as AnimationSpecs builds them; the fifth value and the default bits add nothing. */
public final class SpecParams extends TransitionData {
    public SpecParams(AlphaSpec fade, DeferredSpec slide, SpecState changeSize, ScaleParams scale, Object unused, int defaults) {
        super(fade, slide, changeSize, scale);
    }
}
