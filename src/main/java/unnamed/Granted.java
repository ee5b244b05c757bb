package unnamed;

/** The system granted the microphone permission. */
public final class Granted {
    public static final Granted INSTANCE = new Granted();

    private Granted() {
    }
}
