package unnamed;

/** Semantics setters by letter, on a receiver typed wq2. */
public final class uq2 {
    private uq2() {
    }

    /** The node's content description. */
    public static void d(wq2 receiver, String description) {
        ActionDispatcher.setContentDescription((Receiver) receiver, description);
    }
}
