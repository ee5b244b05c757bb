/*
 * Builds a styled string whose bold span covers only "cd". It then appends a slice of that string
 * to another builder, to check that spans are cut to the slice and shifted by the target's length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class AnnotatedStringBuilderTest {

    @Test
    public void appendingPartOfAStyledStringKeepsTheOverlappingStyleAtItsNewOffset() {
        TextStyleSpec bold = new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0);
        AnnotatedStringBuilder source = new AnnotatedStringBuilder();
        source.appendString("ab");
        source.push(bold);
        source.appendString("cd");
        source.pop();
        source.appendString("ef");
        AnnotatedString styled = source.toAnnotatedString();
        // Bold covers offsets 2 to 4, which is "cd" in "abcdef".
        assertEquals(Arrays.asList(new Span(2, 4, bold, "")), styled.spans);

        AnnotatedStringBuilder target = new AnnotatedStringBuilder();
        target.appendString("xyz");
        // The slice [3,6) is "def". Bold [2,4) overlaps it only at [3,4), and after the three
        // characters "xyz" that range starts at 3 − 3 + 3 = 3 and ends at 4.
        target.append(styled, 3, 6);
        AnnotatedString result = target.toAnnotatedString();

        assertEquals("xyzdef", result.text);
        // Only the overlapping "d" stays bold, and the unstyled "ef" adds no span.
        assertEquals(Arrays.asList(new Span(3, 4, bold, "")), result.spans);
    }
}
