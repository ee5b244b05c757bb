package unnamed;

/** A modifier node that holds semantics, as the semantics search looks for it (HypernovaUiHelpers.findModifierNode): a SemanticsNode is one. */
public interface SemanticsHolderNode {
}
