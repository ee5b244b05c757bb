package unnamed;

/** The buffer an edit command applies to (an EditBuffer over the text and its selection). */
public final class EditingBuffer extends EditBuffer {
    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        super(text, selectionStart, selectionEnd);
    }
}
