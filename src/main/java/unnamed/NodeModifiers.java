package unnamed;

/** A layout node's modifier, materialized in the composition (ModifierMaterializer.materialize), as ChatSessionPanel calls it. */
public final class NodeModifiers {
    private NodeModifiers() {
    }

    public static Modifier D(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
