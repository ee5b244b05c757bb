package unnamed;

/** The last automation that was switched on with a one-time trigger already past (SettingsPersister). */
public final class LastAutomation {
    public static String id;

    private LastAutomation() {
    }
}
