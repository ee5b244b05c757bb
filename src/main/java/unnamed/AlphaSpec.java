package unnamed;

/** A fade (Fade) as AnimationSpecs builds it, along a carried animation spec. */
public final class AlphaSpec extends Fade {
    public AlphaSpec(float alpha, ValueWrapper spec) {
        super(alpha, TransitionData.specOf(spec));
    }
}
