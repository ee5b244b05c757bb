package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A step of a walk down the hover-icon nodes (NodeOps.visitDescendants), kind 2: a node below that
 * has the pointer in it clears flag (the node above keeps no say over the icon) and ends the walk.
 */
public final class FlagVisitor implements Function1 {
    public final BooleanRef flag;
    public final int kind;

    public FlagVisitor(BooleanRef flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (((FocusableNode) node).wasPressed) {
            flag.value = false;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
