package unnamed;

/** A listener as it joins a source (LambdaDispatcher kind 11): a the buffer of the listeners made for it, b the listener. */
public abstract class j30 {
    public bp a;
    public Object b;
}
