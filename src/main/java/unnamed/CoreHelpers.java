package unnamed;

/** Small helpers that the chat panel calls under this holder's name. */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static long currentThreadId() {
        return Threads.currentThreadId();
    }

    /** A path as a status line shows it: its last part ("app/src/Main.kt" gives "Main.kt"). */
    public static String shortPath(String path) {
        String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        int slash = trimmed.lastIndexOf('/');
        return slash < 0 ? trimmed : trimmed.substring(slash + 1);
    }
}
