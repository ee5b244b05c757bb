package unnamed;

/** Text joining under the name the edit log calls: join concatenates its parts' string forms. */
public final class TextParts {
    private TextParts() {
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
