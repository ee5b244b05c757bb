package unnamed;

/**
 * A running animation's frame as its frame step reads it: e the current value (a state), f the
 * velocity vector, a its animation (whose converter b turns a vector back into a value); a() ends it.
 */
public abstract class rd {
    public Animation a;
    public nz2 e;
    public Object f;

    /** The animation: b turns its vector type back into the value type. */
    public static class Animation {
        public vs0 b;
    }

    /** Ends the animation. */
    public abstract void a();
}
