package unnamed;

/** TextRange's companion under the name some callers read it by (reading it sets TextRange up). */
public final class TextRanges {
    public static final int DEFAULT = TextRange.COMPANION;
    public static final int ZERO = TextRange.COMPANION;

    private TextRanges() {
    }
}
