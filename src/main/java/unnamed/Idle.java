package unnamed;

/** Nothing heard yet, or the session was cancelled (no text). */
public final class Idle implements VoiceMessage {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }
}
