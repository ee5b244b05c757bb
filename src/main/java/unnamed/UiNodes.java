package unnamed;

/** The layout node's factory under the name ComposeLambda takes it by (ComposeConstants.CONSTRUCTOR). */
public abstract class UiNodes {
    public static final NodeConstructor CONSTRUCTOR = ComposeConstants.CONSTRUCTOR;
    /** The same factory under the name the update card reads before it emits its nodes. */
    public static final NodeConstructor companion = CONSTRUCTOR;
}
