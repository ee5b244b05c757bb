package unnamed;

/** The layout node's factory (NodeFactories.factory) under the holder name the automation card reads. */
public abstract class NodeTree extends NodeFactories {
}
