package unnamed;

/** Kotlin's startsWith in the form the chat panel and the prompt variables call it. */
public final class PrefixOps {
    private PrefixOps() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(text, prefix, ignoreCase);
    }
}
