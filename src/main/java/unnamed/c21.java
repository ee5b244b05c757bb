package unnamed;

/**
 * The HTTP/1.1 codec's response body source (ClosableSource) as EofTrackingSource names it: q reads, b ends the body
 * (closeSource), g is set once the source is closed.
 */
public abstract class c21 extends ClosableSource {
    public boolean g;

    public c21(h21 codec) {
        super(codec);
    }

    public long q(Buffer sink, long byteCount) {
        return read(sink, byteCount);
    }

    public final void b() {
        closeSource();
    }
}
