package unnamed;

/**
 * A layout node as the lookahead climb sees it (ChatPanelKt.findInnermostNode): its parent, the root of the lookahead
 * pass it is in (none: the build lays out in one pass, so lookaheadRoot stays null) and its node chain, whose outer
 * layer places it. ComposeConstants is one; it is the focus search's LayoutNode too.
 */
public abstract class LayoutTreeNode extends LayoutNode {
    public LayoutTreeNode lookaheadRoot;

    public abstract LayoutTreeNode parentNode();
}
