package unnamed;

/**
 * The text an input method edits: the characters, the selection, and the composing span an input
 * method is still working on (composingStart is -1 when there is none). EditingBuffer is one; the
 * composing-text command (SetComposingText) takes it under this name.
 */
public abstract class EditBuffer {
    public final StringBuilder buffer;
    public int selectionStart;
    public int selectionEnd;
    public int composingStart = -1;
    public int composingEnd = -1;

    protected EditBuffer(String text, int selectionStart, int selectionEnd) {
        this.buffer = new StringBuilder(text);
        setSelection(selectionStart, selectionEnd);
    }

    /** Replaces the characters between start and end (either order); the cursor goes after the new text, and the composing span ends. */
    public void replace(int start, int end, String text) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        buffer.replace(from, to, text);
        selectionStart = from + text.length();
        selectionEnd = selectionStart;
        composingStart = -1;
        composingEnd = -1;
    }

    /** Sets the selection, each end kept within the text. */
    public void setSelection(int start, int end) {
        selectionStart = FloatMath.clamp(start, 0, buffer.length());
        selectionEnd = FloatMath.clamp(end, 0, buffer.length());
    }

    /** Marks the characters between start and end (either order, kept within the text) as the composing span. */
    public void setComposition(int start, int end) {
        composingStart = FloatMath.clamp(Math.min(start, end), 0, buffer.length());
        composingEnd = FloatMath.clamp(Math.max(start, end), 0, buffer.length());
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
