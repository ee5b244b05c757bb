package unnamed;

/** The composer's internal errors under the short name the recomposer and slot checks call them by. */
public final class e40 {
    private e40() {
    }

    /** A use of the runtime that breaks its rules (IllegalStateException). */
    public static void a(String message) {
        Errors.illegalState(message);
    }
}
