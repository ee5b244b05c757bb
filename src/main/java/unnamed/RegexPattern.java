package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.RegexOption;

/** A compiled regular expression with Kotlin's Regex operations. */
public class RegexPattern {

    public final Pattern pattern;

    public RegexPattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public RegexPattern(String pattern, RegexOption option) {
        this.pattern = Pattern.compile(pattern, option.getValue());
    }

    /** Whether the whole input matches. */
    public boolean matches(CharSequence input) {
        return this.pattern.matcher(input).matches();
    }

    public boolean containsMatchIn(CharSequence input) {
        return this.pattern.matcher(input).find();
    }

    /** The whole input's match, else null. */
    public RegexMatch match(CharSequence input) {
        Matcher matcher = this.pattern.matcher(input);
        return matcher.matches() ? new RegexMatch(matcher, input) : null;
    }

    /** The first match at or after start, else null. */
    public RegexMatch find(CharSequence input, int start) {
        Matcher matcher = this.pattern.matcher(input);
        return matcher.find(start) ? new RegexMatch(matcher, input) : null;
    }

    public static RegexMatch find(RegexPattern regex, CharSequence input) {
        return regex.find(input, 0);
    }

    public static RegexMatch match(RegexPattern regex, CharSequence input) {
        return regex.find(input, 0);
    }

    /** Every match in turn, each searched after the one before. */
    public static Sequence findAll(RegexPattern regex, CharSequence input) {
        return () -> new Iterator<RegexMatch>() {
            RegexMatch next = regex.find(input, 0);

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public RegexMatch next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                RegexMatch current = next;
                next = current.next();
                return current;
            }
        };
    }

    /** The input with each match replaced; $1 and \ in replacement as in Matcher.replaceAll. */
    public String replace(CharSequence input, String replacement) {
        return this.pattern.matcher(input).replaceAll(replacement);
    }

    /** The input with each match replaced by what transform makes of it. */
    public String replaceWith(CharSequence input, Function1 transform) {
        RegexMatch match = find(input, 0);
        if (match == null) {
            return input.toString();
        }
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (match != null) {
            out.append(input, last, match.start);
            out.append((CharSequence) transform.invoke(match));
            last = match.end;
            match = match.next();
        }
        return out.append(input, last, input.length()).toString();
    }

    /** replaceWith under the name ValueConverter3 calls it by. */
    public String replace(CharSequence input, Function1 transform) {
        return replaceWith(input, transform);
    }

    /** The input split around the matches, empty ends kept; at most limit parts unless 0. */
    public List<String> split(int limit, CharSequence input) {
        List<String> parts = new ArrayList<>();
        Matcher matcher = this.pattern.matcher(input);
        int last = 0;
        while ((limit == 0 || parts.size() < limit - 1) && matcher.find()) {
            parts.add(input.subSequence(last, matcher.start()).toString());
            last = matcher.end();
        }
        parts.add(input.subSequence(last, input.length()).toString());
        return parts;
    }

    @Override
    public String toString() {
        return this.pattern.toString();
    }
}
