package unnamed;

/** A text's annotator scope under its short name (Continuation2 4): a the text as given, b the text with its links styled. */
public final class i53 {
    public final ee a;
    public Object b;

    public i53(ee a) {
        this.a = a;
        this.b = a;
    }
}
