package unnamed;

/** A graphics layer's settings under a short name: c a translation (ActionHandler4 kind 2), p its shape and f whether it clips to it (Continuation2 kind 5). */
public abstract class ki2 {
    public abstract void c(float value);

    public abstract void p(Object shape);

    public abstract void f(boolean clip);
}
