package unnamed;

/** Runs the automation when the computer is plugged in; one instance, compared by identity. */
public final class PluggedInTrigger implements ComposeDefaults {
    public static final PluggedInTrigger INSTANCE = new PluggedInTrigger();

    private PluggedInTrigger() {
    }
}
