package unnamed;

/** What an agent's summary is about (AgentItemContent): "limit" and "model" show in the normal colour, others highlighted. */
public final class StatusTag {
    public final String key;

    public StatusTag(String key) {
        this.key = key;
    }
}
