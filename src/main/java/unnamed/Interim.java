package unnamed;

/** The text heard so far while listening; its first stableLength characters will not change. */
public final class Interim implements VoiceMessage {
    public final int stableLength;
    public final String text;

    public Interim(int stableLength, String text) {
        this.stableLength = stableLength;
        this.text = text;
    }
}
