package unnamed;

/**
 * A pointer velocity tracker as ActionLambda's drag feeds it: a(uptime, position) adds a sample of a change to its
 * two axes, a (x) and b (y), and keeps its time in c; LambdaDispatcher kind 8 resets it as a drag starts.
 */
public final class vn1 {
    public final jg3 a = new jg3();
    public final jg3 b = new jg3();
    public long c;

    public void a(long uptime, long position) {
        this.a.add(uptime, OffsetMath.x(position));
        this.b.add(uptime, OffsetMath.y(position));
        this.c = uptime;
    }
}
