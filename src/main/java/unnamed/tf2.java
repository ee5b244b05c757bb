package unnamed;

/** A rectangle under its short name (Continuation2 kind 5): a its left, b its top. */
public abstract class tf2 {
    public float a;
    public float b;
}
