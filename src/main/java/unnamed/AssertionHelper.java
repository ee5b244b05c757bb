package unnamed;

/** A broken invariant reported (the focus invalidation pass, Analytics 8): Errors.illegalState throws it. */
public final class AssertionHelper {
    private AssertionHelper() {
    }

    public static void fail(String message) {
        Errors.illegalState(message);
    }
}
