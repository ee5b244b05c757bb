package unnamed;

/** A semantics modifier node as ComposeViewRootNode names it: a SemanticsApplier. */
public interface LayoutNodeModifier extends SemanticsApplier {
}
