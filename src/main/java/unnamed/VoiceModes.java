package unnamed;

/** The voice modes under the names the wave reads. */
public final class VoiceModes {
    public static final VoiceMode LISTENING = VoiceMode.LISTENING;
    public static final VoiceMode FINISHING = VoiceMode.FINISHING;

    private VoiceModes() {
    }
}
