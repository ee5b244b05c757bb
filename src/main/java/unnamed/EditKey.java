package unnamed;

/** What an editor screen is keyed by (an agent, a provider, an automation): the key string. */
public interface EditKey {
    String getKey();
}
