package unnamed;

/** A text layout's input under a short name (Continuation2 kind 5): a, its text; b its style, f its overflow (3: visible). */
public abstract class i73 {
    public ee a;
    public b83 b;
    public int f;
}
