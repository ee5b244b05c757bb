package unnamed;

/** Finds the nearest ancestor traversable node of a key (FocusEffectNode's effect), null when there is none. */
public final class NodeLookup {
    private NodeLookup() {
    }

    public static ValueProvider find(ModifierNode node, Object key) {
        ValueProvider[] found = new ValueProvider[1];
        NodeOps.visitAncestors(node, key, (kotlin.jvm.functions.Function1<Object, Object>) ancestor -> {
            found[0] = (ValueProvider) ancestor;
            return Boolean.FALSE;
        });
        return found[0];
    }
}
