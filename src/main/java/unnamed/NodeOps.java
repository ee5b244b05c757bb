package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node's update steps under the name some screens call them by (README, "The composer"). */
public final class NodeOps {
    private NodeOps() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    public static void finishSetup(Composer composer) {
        Applier.syncNode(composer);
    }

    /**
     * Walks up from node (a traversable node) through the nodes of the same key: the outer ones of
     * its layout node, then those of each parent layout node from the inside out. The step answers
     * whether the walk goes on.
     */
    public static void visitAncestors(ModifierNode node, kotlin.jvm.functions.Function1 step) {
        visitAncestors(node, ((ValueProvider) node).provideValue(), step);
    }

    /** The same walk up, through the nodes of the given key. */
    public static void visitAncestors(ModifierNode node, Object key, kotlin.jvm.functions.Function1 step) {
        ModifierNode current = node.parent;
        for (ComposeConstants layoutNode = node.layoutNode; layoutNode != null; layoutNode = layoutNode.parent) {
            if (current == null && layoutNode != node.layoutNode) {
                current = layoutNode.nodeChain.head;
                while (current != null && current.child != null) {
                    current = current.child;
                }
            }
            for (; current != null; current = current.parent) {
                if (current instanceof ValueProvider && key.equals(((ValueProvider) current).provideValue())
                        && !(Boolean) step.invoke(current)) {
                    return;
                }
            }
        }
    }

    /**
     * Walks down from node (a traversable node) through the nodes of the same key: the inner ones of
     * its layout node, then those of the layout nodes below, each before its children. The step
     * answers whether the walk goes on.
     */
    public static void visitDescendants(ModifierNode node, kotlin.jvm.functions.Function1 step) {
        Object key = ((ValueProvider) node).provideValue();
        if (visitChain(node.child, key, step) && node.layoutNode != null) {
            visitChildren(node.layoutNode, key, step);
        }
    }

    private static boolean visitChildren(ComposeConstants layoutNode, Object key, kotlin.jvm.functions.Function1 step) {
        for (ComposeConstants child : new java.util.ArrayList<>(layoutNode.children)) {
            if (!visitChain(child.nodeChain.head, key, step) || !visitChildren(child, key, step)) {
                return false;
            }
        }
        return true;
    }

    private static boolean visitChain(ModifierNode first, Object key, kotlin.jvm.functions.Function1 step) {
        for (ModifierNode current = first; current != null; current = current.child) {
            if (current instanceof ValueProvider && key.equals(((ValueProvider) current).provideValue())
                    && !(Boolean) step.invoke(current)) {
                return false;
            }
        }
        return true;
    }
}
