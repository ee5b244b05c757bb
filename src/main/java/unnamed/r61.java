package unnamed;

import java.util.Iterator;

/** An IndexRange under the short name its callers give it, with first, last and step read as f, g and h; its iterator is an s61. */
public class r61 extends IndexRange {
    public final int f;
    public final int g;
    public final int h;

    public r61(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.f = first;
        this.g = last;
        this.h = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new s61(first, last, step);
    }
}
