package unnamed;

/** A result to complete under its short name (LambdaDispatcher kind 10): Y completes it with a value. */
public abstract class d91 {
    public abstract void Y(Object value);
}
