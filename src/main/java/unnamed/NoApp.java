package unnamed;

/** No app could open the saved file (the download bar says so). */
public final class NoApp implements SaveOutcome {
    public static final NoApp INSTANCE = new NoApp();

    private NoApp() {
    }
}
