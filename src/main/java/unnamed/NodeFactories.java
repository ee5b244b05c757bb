/*
 * Gives the layout node's factory under eight static names, each bound to
 * ComposeConstants.CONSTRUCTOR, so code reading any of them, or NodeTree, which inherits them,
 * gets that one factory.
 */
package unnamed;

/** The layout node's factory under the names the screens take it by (ComposeConstants.CONSTRUCTOR). */
public abstract class NodeFactories {
    /**
     * Each field is final and is set once, when this class initializes.
     */
    public static final NodeFactory CONSTRUCTOR = ComposeConstants.CONSTRUCTOR;
    public static final NodeFactory LAYOUT = ComposeConstants.CONSTRUCTOR;
    public static final NodeFactory DEFAULT = ComposeConstants.CONSTRUCTOR;
    public static final NodeFactory constructor = ComposeConstants.CONSTRUCTOR;
    public static final NodeFactory factory = ComposeConstants.CONSTRUCTOR;
    public static final NodeFactory layoutNode = ComposeConstants.CONSTRUCTOR;
    public static final NodeFactory layoutNodeFactory = ComposeConstants.CONSTRUCTOR;
    public static final NodeFactory nodeConstructor = ComposeConstants.CONSTRUCTOR;
}
