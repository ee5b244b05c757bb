package unnamed;

/** The session ended with its text; reason is why it ended early, null when it did not. */
public final class Finished implements VoiceMessage {
    public final String text;
    public final SpeechError reason;

    public Finished(String text, SpeechError reason) {
        this.text = text;
        this.reason = reason;
    }
}
