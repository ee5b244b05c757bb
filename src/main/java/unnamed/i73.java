package unnamed;

/** A text layout's input under a short name (Continuation2 kind 5): a, its text. */
public abstract class i73 {
    public ee a;
}
