package unnamed;

/** Helpers some screens name under this holder, each handing on to the one that is written. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Two placement orders compared (the earlier first). */
    public static int compareOrders(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Equality.areEqual. */
    public static boolean equal(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    /** The layout node an attached modifier node belongs to (CoreSupport.requireLayoutNode). */
    public static ComposeConstants layoutNodeOf(ModifierNode node) {
        return CoreSupport.requireLayoutNode(node);
    }

    /** The host view of a focus host's layout node (FocusRequestHandler asks it for its focus owner). */
    public static OwnerView requireHost(FocusHost host) {
        return CoreSupport.requireLayoutNode((ModifierNode) host).owner;
    }

    /** Takes the last node off the stack, or null when there is none (a walk through delegates pops its pending ones). */
    public static ModifierNode popOrNull(NodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode last = (ModifierNode) stack.elements[--stack.size];
        stack.elements[stack.size] = null;
        return last;
    }
}
