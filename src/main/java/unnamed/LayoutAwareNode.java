package unnamed;

/** A semantics node that says whether the input of its descendants is handled as its own (their semantics merged into it). */
public interface LayoutAwareNode extends SemanticsApplier {
    boolean canHandleInput();
}
