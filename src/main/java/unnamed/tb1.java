package unnamed;

/** A BidiRun under the names UtilsKt.findTextOffsetInRect reads: a its start, b its end (exclusive), c whether it runs right to left. */
public final class tb1 extends BidiRun {
    public final int a;
    public final int b;
    public final boolean c;

    public tb1(int start, int end, boolean isRtl) {
        super(start, end, isRtl);
        this.a = start;
        this.b = end;
        this.c = isRtl;
    }
}
