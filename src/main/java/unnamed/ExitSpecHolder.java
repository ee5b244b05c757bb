package unnamed;

/** An exit (ExitSpec) as AnimationSpecs builds it. */
public final class ExitSpecHolder extends ExitSpec {
    public ExitSpecHolder(TransitionData data) {
        super(data);
    }
}
