package unnamed;

/**
 * The read-aloud voice as the chat message's menu (ChatMessageActions) reads it: provider is the engine chosen
 * ("soniox" or the computer's own), name the Soniox voice (ReadAloudState is one).
 */
public abstract class VoiceOption {
    public final String provider;
    public final String name;

    protected VoiceOption(String provider, String name) {
        this.provider = provider;
        this.name = name;
    }
}
