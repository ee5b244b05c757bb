package unnamed;

/** The run screen's text steps (HypernovaUiUtils' budget bars and step rows), over the project's string helpers. */
public final class RunFormatting {
    private RunFormatting() {
    }

    /** value kept within min and max (a budget bar's filled fraction). */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The first count characters of text (a step's title from its command). */
    public static String truncate(int count, String text) {
        return StringUtils.truncate(count, text);
    }

    /** The first line of a step's output that says something, trimmed; null when there is none. */
    public static String firstLine(String output) {
        for (String line : output.split("\n")) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty()) {
                return trimmed;
            }
        }
        return null;
    }
}
