package unnamed;

/** The id of the engine an embedded view runs (DispatchLambda2 2). The engine itself is not part of this app. */
public final class EngineId {
    public final String id;

    public EngineId(String id) {
        this.id = id;
    }
}
