package unnamed;

/** Kotlin's isBlank (null, empty or only whitespace) under the holder name FileRowContent calls it from. */
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}
