package unnamed;

/** A paragraph's line break strategy (ParagraphStyle.lineBreak), boxed as a saved or restored value holds it. */
public final class IntIndex {
    public final int value;

    public IntIndex(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntIndex && ((IntIndex) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
