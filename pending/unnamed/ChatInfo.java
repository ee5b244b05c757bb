package unnamed;

/**
 * The typing bubble's strings (TypingBubble.chatInfo), built by SkyStatusUi from the resources: the agent's title, the
 * percent label for a status key, the status phrases, the signed-out text, and the typing countdown (remainingMillis
 * turns the time left into what remainingLabels words). It waits here until PhraseSource and ResourceLambda exist.
 */
public final class ChatInfo {
    public final String label;
    public final Mapper2 percentLabels;
    public final PhraseSource phrases;
    public final String fallbackText;
    public final Mapper2 remainingLabels;
    public final Mapper2 remainingMillis;

    public ChatInfo(String label, Mapper2 percentLabels, PhraseSource phrases, String fallbackText, Mapper2 remainingLabels,
            Mapper2 remainingMillis) {
        this.label = label;
        this.percentLabels = percentLabels;
        this.phrases = phrases;
        this.fallbackText = fallbackText;
        this.remainingLabels = remainingLabels;
        this.remainingMillis = remainingMillis;
    }
}
