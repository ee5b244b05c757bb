package unnamed;

/**
 * The new-session flow asked for from outside the screens (MainActivity's NEW_SESSION, which the
 * project shortcuts and the share sheet send): held in request until the screen that composes a new
 * session takes it and sets request back to null.
 */
public final class SessionLauncher {
    /** The pending request as a ValuePair of the project id (null for none) and the text to start with, or null. */
    public static final MutableState<ValuePair> request = new MutableState<>(null);

    public static void newSession(String project, String text) {
        request.setValue(new ValuePair(project, text));
    }
}
