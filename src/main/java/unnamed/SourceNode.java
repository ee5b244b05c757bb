package unnamed;

/**
 * The node of a SourceElement: it holds the element's target, which a newer equal-class element replaces.
 */
final class SourceNode extends ModifierNode {
    public Mapper2 target;
}
