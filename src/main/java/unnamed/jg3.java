package unnamed;

/**
 * One axis of a pointer velocity tracker (vn1): the last 20 samples in a ring (d, each a
 * {@link Sample} of a time and a position on the axis) and the slot the next one goes to (e).
 */
public final class jg3 {
    public final Object[] d = new Object[20];
    public int e;

    /** Records the position at the time (uptime ms), over the oldest sample once the ring is full. */
    public final void add(long time, float position) {
        d[e] = new Sample(time, position);
        e = (e + 1) % d.length;
    }

    /** A sample of one axis: when, and where. */
    public static final class Sample {
        public final long time;
        public final float position;

        public Sample(long time, float position) {
            this.time = time;
            this.position = position;
        }
    }
}
