package unnamed;

import kotlin.text.StringsKt;

/** The path steps the changes screen takes (Kotlin's string calls on a path). */
public final class PathStrings {
    private PathStrings() {
    }

    /** The path without the given trailing characters ("/work/app/" gives "/work/app"). */
    public static String trimTrailing(String path, char c) {
        return StringsKt.trimEnd(path, new char[] {c});
    }

    public static String substringAfterLast(String path, char delimiter, String missing) {
        return StringsKt.substringAfterLast(path, delimiter, missing);
    }

    public static String substringBeforeLast(String path, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(path, delimiter, missing);
    }
}
