package unnamed;

/** A holder of a job under a short name (LambdaDispatcher kind 10): t, the job that is cancelled once. */
public abstract class vo {
    public u83 t;
}
