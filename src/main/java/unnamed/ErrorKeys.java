package unnamed;

/**
 * The keys under which the automation editor keeps the computer's complaint about one item of a list:
 * ErrorReportCollector keys a server path such as "steps[2].prompt" by its list and index, "steps[2]".
 */
public final class ErrorKeys {
    private ErrorKeys() {
    }

    /** The key of the step at index. */
    public static String stepKey(int index) {
        return "steps[" + index + "]";
    }

    /** The key of the output at index. */
    public static String outputKey(int index) {
        return "outputs[" + index + "]";
    }
}
