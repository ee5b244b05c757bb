package unnamed;

/** A session's model change as the model picker asks for it: the session, the model (its alias, else its name), its provider. */
public final class ModelChangeRequest {
    public final String sessionId;
    public final String model;
    public final String providerId;

    public ModelChangeRequest(String sessionId, String model, String providerId) {
        this.sessionId = sessionId;
        this.model = model;
        this.providerId = providerId;
    }
}
