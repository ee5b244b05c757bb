package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The modifier nodes of one layout node, from head (outermost) through child. update() turns a new
 * modifier into nodes: an element equal to the one at the same place keeps its node, one of the
 * same class updates it, any other gets a new node.
 */
public final class ModifierChain extends NodeChain {
    public final ComposeConstants layoutNode;
    public ModifierNode head;
    /** The layout node's outermost coordinator as a layer (ComposeConstants sets it as it builds the coordinators). */
    public CoordinatorLayer outerLayer;
    public int aggregateKinds;
    private List<ModifierNodeElement> elements = new ArrayList<>();
    private List<ModifierNode> nodes = new ArrayList<>();

    public ModifierChain(ComposeConstants layoutNode) {
        this.layoutNode = layoutNode;
    }

    public void update(Modifier modifier) {
        List<ModifierNodeElement> newElements = new ArrayList<>();
        modifier.apply((Function2) (acc, element) -> {
            if (element instanceof ModifierNodeElement) {
                newElements.add((ModifierNodeElement) element);
            }
            return acc;
        }, null);
        List<ModifierNode> newNodes = new ArrayList<>();
        for (int i = 0; i < newElements.size(); i++) {
            ModifierNodeElement element = newElements.get(i);
            ModifierNodeElement old = i < elements.size() ? elements.get(i) : null;
            ModifierNode node;
            if (old != null && old.getClass() == element.getClass()) {
                node = nodes.get(i);
                if (!old.equals(element)) {
                    element.update(node);
                    if (node.shouldAutoInvalidate()) {
                        node.invalidateDraw();
                    }
                }
            } else {
                node = element.create();
                if (i < nodes.size()) {
                    nodes.get(i).detach();
                }
            }
            newNodes.add(node);
        }
        for (int i = newElements.size(); i < nodes.size(); i++) {
            nodes.get(i).detach();
        }
        elements = newElements;
        nodes = newNodes;
        sync();
    }

    /** Links the nodes, recomputes the kinds and attaches the new nodes when the layout node is attached. */
    public void sync() {
        ModifierNode inner = null;
        int kinds = 0;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            node.kindSet = ModifierNode.kindsOf(node);
            node.kindMask = node.kindSet;
            kinds |= node.kindSet;
            node.aggregateChildKindSet = kinds;
            node.aggregateMask = kinds;
            node.child = inner;
            node.next = inner;
            if (inner != null) {
                inner.parent = node;
            }
            inner = node;
        }
        if (inner != null) {
            inner.parent = null;
        }
        head = inner;
        tail = nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
        aggregateKinds = kinds;
        if (layoutNode.owner != null) {
            for (ModifierNode node : nodes) {
                if (!node.isAttached) {
                    node.attach(layoutNode);
                }
            }
        }
    }

    public boolean hasKind(int kind) {
        return (aggregateKinds & kind) != 0;
    }

    /** hasKind under the name AccessibilityDelegate calls. */
    public boolean has(int kind) {
        return hasKind(kind);
    }

    void attach() {
        for (ModifierNode node : nodes) {
            node.attach(layoutNode);
        }
    }

    void detach() {
        for (ModifierNode node : nodes) {
            node.detach();
        }
    }

    List<ModifierNode> nodes() {
        return nodes;
    }
}
