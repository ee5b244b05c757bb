/*
 * Applies SetComposingText to two EditingBuffers, one holding a composition and one holding a
 * selection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Composing text replaces the composing span, else the selection, and stays composing; empty text only deletes. */
public class SetComposingTextTest {
    @Test
    public void composingTextBecomesTheCompositionAndPlacesCursor() {
        EditingBuffer composing = new EditingBuffer("hello wo", 8, 8);
        composing.composingStart = 6;
        composing.composingEnd = 8;
        // The composing span 6..8 ("wo") becomes "wor", so the span grows to 6..9 and the cursor
        // ends at 9.
        new SetComposingText(1, "wor").apply(composing);
        assertEquals("hello wor", composing.toString());
        assertEquals(6, composing.composingStart);
        assertEquals(9, composing.composingEnd);
        assertEquals(9, composing.selectionStart);

        EditingBuffer selected = new EditingBuffer("abcdef", 1, 3);
        // With no composition, the selection 1..3 is replaced; empty text leaves no composing span
        // and the cursor at 1.
        new SetComposingText(0, "").apply(selected);
        assertEquals("adef", selected.toString());
        assertEquals(-1, selected.composingStart);
        assertEquals(1, selected.selectionStart);
    }
}
