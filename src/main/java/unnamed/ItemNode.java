package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the semantics tree: a layout node that has semantics (its outermost semantics modifier
 * node, node), with the configuration its semantics modifier nodes set (config), and whether its
 * descendants' semantics are merged into it. Its children are the nearest layout nodes below it
 * that have semantics.
 */
public class ItemNode {
    public final ModifierNode node;
    public final boolean mergingEnabled;
    public final ComposeConstants layoutNode;
    public final ItemSource config;
    /** The configuration, as a semantics accumulator reads it (TaggedFunction kind 7). */
    public final ItemSource acc;
    /** The node's key: its layout node's semantics id (LambdaWrapper kind 2 filters nodes by it). */
    public final Object key;

    public ItemNode(ModifierNode node, boolean mergingEnabled, ComposeConstants layoutNode, ItemSource config) {
        this.node = node;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.config = config;
        this.acc = config;
        this.key = layoutNode == null ? null : layoutNode.semanticsId;
    }

    /** The coordinates its bounds are read by (the scroll-capture walk): its modifier node's, null without one. */
    public yx1 getNode() {
        return node == null ? null : UiRuntime.coordinatorOf(node, 2);
    }

    public ItemSource getConfig() {
        return config;
    }

    /** The layout node's bounds in its owner view; empty while it is not attached. */
    public RectF2 bounds() {
        if (layoutNode.owner == null) {
            return RectF2.ZERO;
        }
        long[] rect = layoutNode.owner.getRectManager().rectOf(layoutNode);
        return new RectF2((int) (rect[0] >> 32), (int) rect[0], (int) (rect[1] >> 32), (int) rect[1]);
    }

    /**
     * The semantics children, in layout order. Every layout node below with semantics is one; the
     * build has no replaced or fake semantics nodes, so the two flags change nothing.
     */
    public List collectChildren(boolean includeReplaced, boolean includeFake) {
        List children = new ArrayList();
        addChildren(layoutNode, children);
        return children;
    }

    private void addChildren(ComposeConstants parent, List children) {
        for (ComposeConstants child : parent.children) {
            ItemSource source = child.itemSource();
            ModifierNode outer = null;
            for (ModifierNode modifierNode : child.nodeChain.nodes()) {
                if (modifierNode instanceof SemanticsNode) {
                    outer = modifierNode;
                    break;
                }
            }
            if (source != null && outer != null) {
                children.add(new ItemNode(outer, mergingEnabled, child, source));
            } else {
                addChildren(child, children);
            }
        }
    }
}
