package unnamed;

/** A job under its short name (LambdaDispatcher kind 10): b cancels it. */
public abstract class u83 {
    public abstract void b();
}
