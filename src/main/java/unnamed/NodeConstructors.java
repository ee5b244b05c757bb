package unnamed;

/** The layout node's factory (ComposeConstants.CONSTRUCTOR) under the names some screens take it by. */
public abstract class NodeConstructors {
    public static final NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;
    public static final NodeFactory LAYOUT_NODE = ComposeConstants.CONSTRUCTOR;
    public static final NodeFactory DEFAULT = ComposeConstants.CONSTRUCTOR;
}
