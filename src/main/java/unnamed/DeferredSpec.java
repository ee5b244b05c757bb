package unnamed;

/** A slide (Slide) as AnimationSpecs builds it: the offset function, along a carried animation spec. */
public final class DeferredSpec extends Slide {
    public DeferredSpec(KeyedSpec slideOffset, ValueWrapper spec) {
        super(slideOffset, TransitionData.specOf(spec));
    }
}
