package unnamed;

/** Starts a dictation: hands free or held, under the request, with the microphone access (null: unknown). */
public final class RequestEvent {
    public final boolean handsFree;
    public final VoiceRequest request;
    public final Boolean permitted;

    public RequestEvent(boolean handsFree, VoiceRequest request, Boolean permitted) {
        this.handsFree = handsFree;
        this.request = request;
        this.permitted = permitted;
    }
}
