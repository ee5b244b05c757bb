package unnamed;

import java.util.regex.Matcher;

/** A regex match under the short name the table parser gives it (a RegexMatch): b() is its range, a t61 (g its last position). */
public final class fp1 extends RegexMatch {
    public fp1(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    public t61 b() {
        return new t61(start, end - 1, 1);
    }
}
