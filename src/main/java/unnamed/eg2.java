package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.RegexOption;
import kotlin.sequences.Sequence;

/** A regular expression under the short name many callers give it: a RegexPattern with its steps by letter. */
public final class eg2 extends RegexPattern {
    /** The compiled pattern, under the field name the table parser reads (MarkdownTableRenderer). */
    public final java.util.regex.Pattern f = pattern;

    public eg2(String pattern) {
        super(pattern);
    }

    public eg2(String pattern, RegexOption option) {
        super(pattern, option);
    }

    /** The first match, else null. */
    public static fp1 a(eg2 regex, CharSequence input) {
        java.util.regex.Matcher matcher = regex.pattern.matcher(input);
        return matcher.find() ? new fp1(matcher, input) : null;
    }

    /** Every match in turn. */
    public static nb0 b(eg2 regex, CharSequence input) {
        return () -> findAll(regex, input).iterator();
    }

    /** The whole input's match, else null. */
    public RegexMatch c(CharSequence input) {
        return match(input);
    }

    /** Whether the whole input matches. */
    public boolean d(CharSequence input) {
        return matches(input);
    }

    public String e(CharSequence input, Function1 transform) {
        return replaceWith(input, transform);
    }

    public String f(CharSequence input, String replacement) {
        return replace(input, replacement);
    }

    /** The input split around the matches; at most limit parts unless 0. */
    public java.util.List<String> g(int limit, CharSequence input) {
        return split(limit, input);
    }
}
