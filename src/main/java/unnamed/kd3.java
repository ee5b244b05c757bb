package unnamed;

/** A typeface request under its short name (LambdaDispatcher kind 24, a cache key in Continuation2 kind 15): a the family, b the weight, c the style, d the synthesis. */
public abstract class kd3 {
    public Defaults4 a;
    public as0 b;
    public int c;
    public Object d;
}
