package unnamed;

import kotlin.text.RegexOption;

/** Kotlin's regex options under the short holder name the table and rule parsers take them from. */
public final class fg2 {
    public static final RegexOption IGNORE_CASE = RegexOption.IGNORE_CASE;
    public static final RegexOption DOT_MATCHES_ALL = RegexOption.DOT_MATCHES_ALL;

    private fg2() {
    }
}
