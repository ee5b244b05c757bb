/*
 * An edit command that replaces the composing region, or the selection when nothing is being
 * composed, with text. It then places a collapsed cursor relative to the inserted text according
 * to newCursorPosition. Equality and hashing use only the plain string and the cursor value, so
 * annotations on text are ignored.
 */
package unnamed;


/**
 * Represents a command that actually modifies text in the [EditingBuffer].
 */
public final class CommitTextCommand extends CommitTextEdit implements EditCommand {

    public final AnnotatedString text;

    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedString text, int newCursorPosition) {
        super(text, newCursorPosition);
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    /**
     * The int comes first here, the reverse of the primary constructor.
     */
    public CommitTextCommand(int newCursorPosition, String text) {
        this(new AnnotatedString(text), newCursorPosition);
    }

    /**
     * Executes this command on [editBuffer].
     */
    @Override
    public void apply(EditingBuffer editBuffer) {
        // A composingStart of -1 means no composition, so the selection is replaced.
        if (editBuffer.composingStart != -1) {
            editBuffer.replace(editBuffer.composingStart, editBuffer.composingEnd, text.text);
        } else {
            editBuffer.replace(editBuffer.selectionStart, editBuffer.selectionEnd, text.text);
        }

        // If the selection is not collapsed after the replace, cursor becomes -1 and the result
        // clamps to 0.
        int cursor = editBuffer.selectionStart == editBuffer.selectionEnd ? editBuffer.selectionEnd : -1;

        // Example: after inserting "abc", with the cursor at 5, a value of 1 gives 5 and 3 gives
        // 7. A value of 0 gives 5+0-3=2, the start of the insertion, and -1 gives 1.
        int newCursor = newCursorPosition > 0 ? cursor + newCursorPosition - 1
                : cursor + newCursorPosition - text.text.length();
        // Keeps the cursor within 0..length. On a buffer of length 6, a computed 7 becomes 6.
        newCursor = FloatMath.clamp(newCursor, 0, editBuffer.buffer.length());
        editBuffer.setSelection(newCursor, newCursor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommitTextCommand)) return false;

        if (!Equality.areEqual(text.text, ((CommitTextCommand)other).text.text)) return false;
        if (newCursorPosition != ((CommitTextCommand)other).newCursorPosition) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = text.text.hashCode();
        result = 31 * result + newCursorPosition;
        return result;
    }

    public String toString() {
        return "CommitTextCommand(text='" + text.text + "', newCursorPosition=" + newCursorPosition + ')';
    }
}
