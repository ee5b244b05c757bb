package unnamed;

/**
 * A modifier that a composable factory makes where it is used (Modifier.composed; ByteStreamsKt.getDefault and
 * hazeBackgroundModifier): ModifierMaterializer.materialize runs the factory (the modifier, the composer, 0) for the
 * node the modifier is given to.
 */
public final class ComposedElement implements UiModifierElement {
    public final kotlin.jvm.functions.Function3 factory;

    public ComposedElement(kotlin.jvm.functions.Function3 factory) {
        this.factory = factory;
    }
}
