package unnamed;

/** State checks under the name the toolbar requester (TypedRecord.a) calls. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
