package unnamed;

/**
 * A semantics property's value that SemanticsMerger kind 2 merges (the first wins). Nothing in the first
 * commit makes one or reads a member of it, so it has none (13:20 decision: its plainest form).
 */
public final class ConstraintOverrides {
}
