package unnamed;

/** The entries of a context menu button (ComposableLambda2 16, AgentComposables.ContextMenuButton): no file reads a member of it. */
public interface ContextMenuSpec {
}
