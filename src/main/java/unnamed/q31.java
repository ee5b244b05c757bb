package unnamed;

/** Modifier node helpers under a short name. */
public final class q31 {
    private q31() {
    }

    /** Invalidates a node's semantics; nothing collects semantics yet (no accessibility tree), so there is nothing to redo. */
    public static void H(ModifierNode node) {
    }
}
