package unnamed;

/** A background in a shape (ModifierUtils.background) under the name HypernovaUiUtils calls. */
public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier background(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierUtils.background(modifier, color, shape);
    }

    /** A layout modifier whose measure is the block (ModifierOps.layout): it gets the scope, the content and the constraints. */
    public static Modifier layout(Modifier modifier, Lambda3 measure) {
        return ModifierOps.layout(modifier, new ComposableLambda() {
            @Override
            public Object invoke(Object scope, Object measurable, Object constraints) {
                return measure.invoke(scope, measurable, constraints);
            }
        });
    }
}
