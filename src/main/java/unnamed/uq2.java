package unnamed;

/** Semantics setters by letter, on a receiver typed wq2. */
public final class uq2 {
    private uq2() {
    }

    /** The node's content description. */
    public static void d(wq2 receiver, String description) {
        ActionDispatcher.setContentDescription((Receiver) receiver, description);
    }

    /** The node's progress (Continuation2 kind 17). */
    public static void h(wq2 receiver, RangeInfo info) {
        ActionDispatcher.setRangeInfo((Receiver) receiver, info);
    }
}
