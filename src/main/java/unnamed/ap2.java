package unnamed;

/** One end of a text selection under its short name: b its offset in the text, c the id of the selectable text it is in. */
public final class ap2 {
    public final int b;
    public final long c;

    public ap2(int b, long c) {
        this.b = b;
        this.c = c;
    }
}
