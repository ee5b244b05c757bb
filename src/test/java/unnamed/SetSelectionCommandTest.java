package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** An input method's selection: both ends are kept within the text and set smaller first. */
public class SetSelectionCommandTest {
    @Test
    public void endsAreClampedAndOrdered() {
        EditingBuffer buffer = new EditingBuffer("hello", 0, 0);
        new SetSelectionCommand(8, 3).apply(buffer);
        assertEquals(3, buffer.selectionStart);
        assertEquals(5, buffer.selectionEnd);
    }
}
