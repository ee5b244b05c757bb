package unnamed;

/** One paragraph of a text (its intrinsics) with its start and end (exclusive) in the whole text. */
public final class ParagraphEntry {
    public final ParagraphBuilder paragraph;
    public final int start;
    public final int end;

    public ParagraphEntry(ParagraphBuilder paragraph, int start, int end) {
        this.paragraph = paragraph;
        this.start = start;
        this.end = end;
    }
}
