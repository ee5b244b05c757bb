package unnamed;

/**
 * One axis of a pointer velocity tracker (vn1's a and b): its latest samples in a ring, d (each a time and a position),
 * e the slot the next one takes.
 */
public final class jg3 {
    public final Object[] d = new Object[20];
    public int e;

    public void add(long time, float position) {
        d[e] = new Object[]{time, position};
        e = (e + 1) % d.length;
    }
}
