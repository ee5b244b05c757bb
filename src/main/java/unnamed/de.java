package unnamed;

/** A range of an annotated text under its short name (Continuation2 kinds 4 and 5): a its item, b its start, c its end, d its tag. */
public abstract class de {
    public Object a;
    public int b;
    public int c;
    public String d;
}
