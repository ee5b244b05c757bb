package unnamed;

/** A layout node's chain of modifier nodes as the focus invalidation pass walks it (Analytics 8): ModifierChain is one. */
public abstract class NodeChain {
    /** The innermost node (the last of head's children), where a walk up the chain starts. */
    public ModifierNode tail;
}
