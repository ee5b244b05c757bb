package unnamed;

/** An enter (EnterSpec) as AnimationSpecs builds it. */
public final class SpecHolder extends EnterSpec {
    public SpecHolder(TransitionData data) {
        super(data);
    }
}
