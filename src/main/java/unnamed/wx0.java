package unnamed;

/**
 * A value of a source spanned between two points (packed float-pair offsets): startValue at start,
 * endValue at end (ChatRepository.topToBottom builds one from the top to the bottom).
 */
public final class wx0 {
    public final vh0 source;
    public final long start;
    public final float startValue;
    public final long end;
    public final float endValue;

    public wx0(vh0 source, long start, float startValue, long end, float endValue) {
        this.source = source;
        this.start = start;
        this.startValue = startValue;
        this.end = end;
        this.endValue = endValue;
    }
}
