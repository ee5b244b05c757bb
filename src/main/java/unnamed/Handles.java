package unnamed;

/** The positions of a selection's two handles in the selection container, as packed offsets. */
public final class Handles {
    public final long start;
    public final long end;

    public Handles(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
