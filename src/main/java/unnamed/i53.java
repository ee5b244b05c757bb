package unnamed;

/** A text and its result under a short name (Continuation2 kind 4): a the text, b the text rebuilt. */
public abstract class i53 {
    public ee a;
    public ee b;
}
