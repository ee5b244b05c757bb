package unnamed;

/** A node's failed state check, under the name HypernovaUiUtils calls. */
public final class NodeErrors {
    private NodeErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
