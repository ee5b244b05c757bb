package unnamed;

/** A run of one direction on a line: its start and end (exclusive) offsets in the text, and whether it runs right to left. */
public class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }
}
