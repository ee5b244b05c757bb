/*
 * Applies CommitTextCommand to two EditingBuffers: one with a composing span and one with a
 * selection and no composition.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Committed text replaces the composing span, else the selection; the cursor lands relative to it. */
public class CommitTextCommandTest {
    @Test
    public void commitReplacesCompositionOrSelectionAndPlacesCursor() {
        EditingBuffer composing = new EditingBuffer("hello wor", 9, 9);
        composing.composingStart = 6;
        composing.composingEnd = 9;
        // Replaces "wor" at 6 to 9 with "world". A cursor value of 1 puts the cursor after the
        // inserted text, at 6 + 5 = 11, and the composition is cleared to -1.
        new CommitTextCommand(1, "world").apply(composing);
        assertEquals("hello world", composing.toString());
        assertEquals(11, composing.selectionStart);
        assertEquals(-1, composing.composingStart);

        EditingBuffer selected = new EditingBuffer("abcdef", 1, 3);
        // With no composition, the selection 1 to 3 ("bc") is replaced. A cursor value of 0 puts
        // the cursor before the inserted text, at 1.
        new CommitTextCommand(0, "XY").apply(selected);
        assertEquals("aXYdef", selected.toString());
        assertEquals(1, selected.selectionStart);
        assertEquals(1, selected.selectionEnd);
    }
}
