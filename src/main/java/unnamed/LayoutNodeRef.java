package unnamed;

/**
 * A layout node as the applier's checks see it (ComposeConstants is one). deactivated is set while a
 * node waits in a reuse pool; this composer keeps no pool (a removed node is dropped), so it stays false.
 */
public abstract class LayoutNodeRef implements ComposeNode {
    public boolean deactivated;
}
