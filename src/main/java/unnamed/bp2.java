package unnamed;

/** A text selection under its short name: a its start, b its end, c whether the handles are crossed (the end before the start). */
public final class bp2 {
    public final ap2 a;
    public final ap2 b;
    public final boolean c;

    public bp2(ap2 a, ap2 b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** A copy with some parts replaced; a set bit of mask keeps that part (1 the start, 2 the end, 4 crossed). */
    public static bp2 a(bp2 selection, ap2 start, ap2 end, boolean crossed, int mask) {
        return new bp2((mask & 1) != 0 ? selection.a : start, (mask & 2) != 0 ? selection.b : end,
                (mask & 4) != 0 ? selection.c : crossed);
    }
}
