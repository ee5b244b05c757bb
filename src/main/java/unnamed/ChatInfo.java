package unnamed;

/**
 * The typing bubble's texts, which the sky panel makes from the resources: the agent's name (label), its used percent
 * (percentLabels), the sessions' spoken status (phrases), the signed-out line (fallbackText), and the typing time left
 * (remainingMillis words the milliseconds, remainingLabels the line around them).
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
