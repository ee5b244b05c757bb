package unnamed;

/** A rectangle under its short name (Continuation2 kind 5, Canvas2): a its left, b its top, c its right, d its bottom. */
public abstract class tf2 {
    public float a;
    public float b;
    public float c;
    public float d;
}
