package unnamed;

/** TextRange's companion under the name some callers read it by (reading it sets TextRange up). */
public final class TextRanges {
    public static final int DEFAULT = TextRange.COMPANION;
    public static final int ZERO = TextRange.COMPANION;

    /** The packed range from start to end. */
    public static long of(int start, int end) {
        return MiscUtils.textRange(start, end);
    }

    private TextRanges() {
    }
}
