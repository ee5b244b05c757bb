package unnamed;

/** Kotlin's Regex companion under the name UsageLinkAction gives it: find is the pattern's first match in the input. */
public final class RegexHelper {
    public static RegexMatch find(RegexPattern regex, CharSequence input) {
        return RegexPattern.find(regex, input);
    }
}
