package unnamed;

/** The composition's internal errors as the carried slot table (HypernovaUtils2.moveGroup) reports them: each fails. */
public final class ProcessLog {
    private ProcessLog() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
