package unnamed;

/**
 * What a selection layout knows of one selectable text: a its id, c and d the raw offsets of the start and end
 * handles in it, f its text's layout; b() how they stand to each other.
 */
public final class vo2 {
    public final long a;
    public final int c;
    public final int d;
    public final j73 f;

    public vo2(long a, int c, int d, j73 f) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.f = f;
    }

    public final j90 b() {
        return c < d ? j90.NOT_CROSSED : c > d ? j90.CROSSED : j90.COLLAPSED;
    }

    @Override
    public String toString() {
        return "SelectableInfo(id=" + a + ", range=(" + c + "-" + d + "))";
    }
}
