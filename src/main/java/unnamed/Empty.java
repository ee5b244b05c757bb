package unnamed;

/** What a VoiceSession publishes before it has anything to say (no text yet). */
public final class Empty implements VoiceMessage {
    public static final Empty VALUE = new Empty();

    private Empty() {
    }
}
