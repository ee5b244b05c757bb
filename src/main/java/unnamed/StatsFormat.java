package unnamed;

import android.content.res.Resources;

/** The stats cards' numbers (AgentSectionContent): a worked time, a token count and a count, each short. */
public final class StatsFormat {
    private StatsFormat() {
    }

    /** A worked time in at most two units (ModelMapper.formatDuration: seconds, minutes and seconds, hours and minutes). */
    public static String formatDuration(Resources resources, long millis) {
        return ModelMapper.formatDuration(new LocalizedContext(resources, resources.getConfiguration().getLocales().get(0), false), millis);
    }

    /** A token count in at most four characters, under its label (Formatter2.formatCount). */
    public static String formatTokens(Resources resources, long tokens) {
        return Formatter2.formatCount(tokens);
    }

    /** A count in at most four characters (Formatter2.formatCount). */
    public static String formatCount(long count) {
        return Formatter2.formatCount(count);
    }
}
