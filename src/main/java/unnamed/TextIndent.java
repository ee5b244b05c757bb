package unnamed;

/** A paragraph's indent: of its first line and of the other lines (packed TextUnits). */
public final class TextIndent extends LongPair {
    /** No indent. */
    public static final TextIndent NONE = new TextIndent(TextUnit.sp(0), TextUnit.sp(0));

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        super(firstLine, restLine);
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextIndent && ((TextIndent) other).firstLine == firstLine
                && ((TextIndent) other).restLine == restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }
}
