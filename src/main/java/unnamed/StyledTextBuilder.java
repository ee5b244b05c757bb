package unnamed;

/** Text built a character at a time with styled spans (an AnnotatedStringBuilder), as the stats card's hero time builds it. */
public final class StyledTextBuilder {
    private final AnnotatedStringBuilder builder = new AnnotatedStringBuilder();

    public void append(char ch) {
        builder.append(ch);
    }

    /** Starts a span of style; the text appended until pop(index) gets it. */
    public int pushStyle(TextStyleSpec style) {
        return builder.pushStyle(style);
    }

    public void pop(int index) {
        builder.pop(index);
    }

    public AnnotatedString build() {
        return builder.toAnnotatedString();
    }
}
