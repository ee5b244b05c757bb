package unnamed;

/** ButtonTone's tones under the name the agent card (AgentItemContent) takes them by. */
public final class StatusTone {
    public static final ButtonTone Rest = ButtonTone.Rest;
    public static final ButtonTone Live = ButtonTone.Live;
    public static final ButtonTone Alert = ButtonTone.Alert;

    private StatusTone() {
    }
}
