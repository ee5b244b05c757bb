package unnamed;

/** The layout node's factory under the short name node-emitting code hands createNode (ComposeConstants.CONSTRUCTOR). */
public final class fc1 {
    public static final NodeFactory X = ComposeConstants.CONSTRUCTOR;

    private fc1() {
    }
}
