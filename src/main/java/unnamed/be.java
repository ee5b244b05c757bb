package unnamed;

/** A range of an annotated text being built, under its short name (Continuation2 4): start b, end c, item a, tag d. */
public final class be extends de {
    public be(int start, int end, Object item, String tag) {
        this.b = start;
        this.c = end;
        this.a = item;
        this.d = tag;
    }

    /** The range, with defaultEnd as its end while it has none (Integer.MIN_VALUE). */
    public de a(int defaultEnd) {
        return new be(this.b, this.c == Integer.MIN_VALUE ? defaultEnd : this.c, this.a, this.d);
    }
}
