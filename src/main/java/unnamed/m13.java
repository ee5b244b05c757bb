package unnamed;

/** Kotlin's string replace (every occurrence of oldValue, optionally ignoring case) under the short name the table parser calls. */
public final class m13 {
    private m13() {
    }

    public static String V(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
