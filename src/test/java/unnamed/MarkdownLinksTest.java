/*
 * Runs markdown through pa3.Z and checks which words become tappable links. The links helper
 * flattens each result into 'text -> url' strings so that every assertion compares one plain list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The links that a reply's markdown makes (pa3.Z): what a tap opens, over which words. */
public class MarkdownLinksTest {
    /**
     * A null list counts as no links. Entries whose item is not a LinkSpan are skipped. Each kept
     * entry's start and end index into text.g to cut out the covered words, which are printed
     * before the UrlTarget url.
     */
    private static List<String> links(String markdown) {
        ee text = pa3.Z(markdown);
        List<String> found = new ArrayList<>();
        for (Object span : text.f == null ? List.of() : text.f) {
            Span range = (Span) span;
            if (range.item instanceof LinkSpan) {
                found.add(text.g.substring(range.start, range.end) + " -> " + ((UrlTarget) ((LinkSpan) range.item).item).url);
            }
        }
        return found;
    }

    @Test
    public void bareAddressesEndBeforePunctuationAndOnlyAddressesWithASchemeAreLinks() {
        assertEquals(List.of("https://example.org/a_b -> https://example.org/a_b"), links("It runs at https://example.org/a_b."));
        assertEquals(List.of("docs -> https://example.org/docs"), links("See [docs](https://example.org/docs), not [main](src/main.rs)"));
        assertEquals(List.of(), links("![shot](https://example.org/shot.png) and `https://example.org` in code"));
    }
}
