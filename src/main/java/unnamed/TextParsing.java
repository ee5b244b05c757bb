package unnamed;

/** Text parsing under the name StateTransitionTask calls: parse reads a whole decimal int, null when the text is none. */
public final class TextParsing {
    private TextParsing() {
    }

    public static Integer parse(String text) {
        return StringUtils.toIntOrNull(text);
    }
}
