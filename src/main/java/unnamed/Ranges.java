package unnamed;

/** Text ranges under the name a text field's set-selection action (ComposeLambda 6) packs them by. */
public final class Ranges {
    private Ranges() {
    }

    /** The range from start to end, packed (start high). */
    public static long pack(int start, int end) {
        return TextRanges.of(start, end);
    }
}
