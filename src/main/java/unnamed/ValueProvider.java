package unnamed;

/**
 * A modifier node that can be found by key when the node tree is walked (a traversable node):
 * provideValue() gives its key, which the walks (NodeLookup, Dimens.traverseAncestors) match.
 */
public interface ValueProvider {
    Object provideValue();
}
