package unnamed;

/** The line break a paragraph style that sets none gets (ParagraphStyle.lineBreak, as IntIndex saves it). */
public final class LineBreakDefaults {
    /** Simple breaking at the default strictness and word break: strategy, strictness, word break packed a byte each. */
    public static final int simple = 1 | 1 << 8 | 1 << 16;

    private LineBreakDefaults() {
    }
}
