package unnamed;

/** A plan that waits on a result under a short name (LambdaDispatcher kind 10): b, the result to complete. */
public abstract class wo {
    public d91 b;
}
