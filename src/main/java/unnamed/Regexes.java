package unnamed;

/** Kotlin's Regex.matchEntire under the name HypernovaUiUtils.parseTag calls it by. */
public final class Regexes {
    private Regexes() {
    }

    /** The match of the whole input, else null. */
    public static RegexMatch matchEntire(RegexPattern pattern, CharSequence input) {
        return pattern.match(input);
    }
}
