package unnamed;

/** The text heard so far while the session finishes: the committed part (first) and the rest (second). */
public final class Transcript extends ValuePair implements VoiceMessage {
    public Transcript(String committed, String partial) {
        super(committed, partial);
        this.a = AwakeUiKt.joinNonBlankTrimmed(committed, partial);
    }

    /** The text heard so far, both parts (AppHelpers' microphone button reads it as a). */
    public final String a;
}
