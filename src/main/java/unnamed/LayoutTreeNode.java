package unnamed;

/**
 * A layout node as the lookahead climb sees it (ChatPanelKt.findInnermostNode): its parent, the root of the lookahead
 * pass it is in (none: the build lays out in one pass, so lookaheadRoot stays null) and its node chain, whose outer
 * layer places it. ComposeConstants is one.
 */
public abstract class LayoutTreeNode extends LayoutNodeRef {
    public LayoutTreeNode lookaheadRoot;
    public ModifierChain nodes;

    public abstract LayoutTreeNode parentNode();
}
