package unnamed;

/** An expand or shrink (ChangeSize) as AnimationSpecs builds it, along a carried animation spec. */
public final class SpecState extends ChangeSize {
    public SpecState(AlignmentFunction alignment, Mapper2 size, ValueWrapper spec, boolean clip) {
        super((BiasAlignment) alignment, size, TransitionData.specOf(spec), clip);
    }
}
