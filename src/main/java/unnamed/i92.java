package unnamed;

/** A pointer change under the short name its handlers cast it to (PointerInputChange is one): b its time, c its position, a() consumes it. */
public abstract class i92 {
    public final long b;
    public final long c;

    protected i92(long uptimeMillis, long position) {
        this.b = uptimeMillis;
        this.c = position;
    }

    public abstract void a();
}
