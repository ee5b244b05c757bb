package unnamed;

/** The scope a scroll runs in: a the scroll logic it scrolls through; a(source, offset) scrolls by the offset through it. */
public class fo2 {
    public ho2 a;

    /** Scrolls by offset (packed), told the source (1 a drag); gives back the offset consumed. */
    public long a(int source, long offset) {
        return a.c(a.k, offset, source);
    }
}
