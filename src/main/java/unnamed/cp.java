package unnamed;

/** What a listener joins (LambdaDispatcher kind 11): a the source itself, else b, which gives it. */
public abstract class cp {
    public wa1 a;
    public sz1 b;
}
