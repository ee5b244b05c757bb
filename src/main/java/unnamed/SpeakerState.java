package unnamed;

/** What is being read aloud as the speaking indicator reads it (SessionData is one): the play (device) and whether its sound has started. */
public abstract class SpeakerState {
    public final PlayInfo device;
    public final boolean active;

    protected SpeakerState(PlayInfo device, boolean active) {
        this.device = device;
        this.active = active;
    }
}
