package unnamed;

import java.util.Locale;

/** Text helpers of the sub-agents' rows. */
public final class Formatting {
    private Formatting() {
    }

    /**
     * An agent's kind as a row names it (LambdaWrapper 1): words split at "-" and "_", the first letter upper case
     * ("general-purpose" gives "General purpose", "Explore" stays); a blank kind is "agent".
     */
    public static String normalizeAgentKind(String kind) {
        String words = kind == null ? "" : kind.replace('-', ' ').replace('_', ' ').trim();
        if (words.isEmpty()) {
            return "agent";
        }
        return words.substring(0, 1).toUpperCase(Locale.ROOT) + words.substring(1);
    }
}
