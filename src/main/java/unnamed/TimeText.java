package unnamed;

/** A stored "HH:mm" time as the trigger editor shows it (AutomationSummary.formatTimeText). */
public final class TimeText {
    private TimeText() {
    }

    public static String format(LocalizedContext strings, String hhmm) {
        return AutomationSummary.formatTimeText(strings, hhmm);
    }
}
