package unnamed;

/**
 * A semantics modifier node as SilentHandler names it: applySemantics is SemanticsNode's step that
 * the layout node runs when it collects its semantics.
 */
public interface SemanticsApplier extends SemanticsNode {
    void applySemantics(Receiver receiver);

    @Override
    default void applyClip(Receiver receiver) {
        applySemantics(receiver);
    }
}
