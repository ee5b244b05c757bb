package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A step of a walk up the hover-icon nodes (NodeOps.visitAncestors): kind 1 finds the nearest one
 * that has the pointer in it; kind 27 an ancestor that overrides its descendants' icon, which a
 * FocusableNode never does (it has no such setting), so that walk finds none. found gets the node;
 * the step answers whether the walk goes on.
 */
public final class NodeFinder implements Function1 {
    public final int kind;
    public final ObjectRef found;

    public NodeFinder(int kind, ObjectRef found) {
        this.kind = kind;
        this.found = found;
    }

    @Override
    public Object invoke(Object node) {
        if (kind == 1 && ((FocusableNode) node).wasPressed) {
            found.value = node;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
