package unnamed;

/**
 * A pointer velocity tracker over two axes (a: x, b: y), with the time of the last sample (c);
 * a drag feeds it each change's time and packed position (ActionLambda), a lift resets it.
 */
public final class vn1 {
    public final jg3 a = new jg3();
    public final jg3 b = new jg3();
    public long c;

    /** Records the packed position (x's float bits high, y's low) at the time (uptime ms). */
    public final void a(long time, long position) {
        a.add(time, Float.intBitsToFloat((int) (position >> 32)));
        b.add(time, Float.intBitsToFloat((int) position));
        c = time;
    }
}
