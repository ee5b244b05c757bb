package unnamed;

/** The node-walk failures HypernovaUiUtils names under this holder: AssertionHelper.fail. */
public final class NodeErrors {
    private NodeErrors() {
    }

    public static void fail(String message) {
        AssertionHelper.fail(message);
    }
}
