package unnamed;

/** What a dictation is started with: the speech language ("auto": the device's) and whether the headset's microphone is used. */
public final class VoiceRequest {
    public final String language;
    public final boolean headset;

    public VoiceRequest(String language, boolean headset) {
        this.language = language;
        this.headset = headset;
    }
}
