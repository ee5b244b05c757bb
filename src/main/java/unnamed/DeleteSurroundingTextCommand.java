package unnamed;

/**
 * Deletes lengthBeforeCursor characters before the selection and lengthAfterCursor after it (each kept
 * within the text); the selection stays on the same characters, and the composing span ends.
 */
public final class DeleteSurroundingTextCommand implements EditCommand, DeletionEdit {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void apply(EditingBuffer buffer) {
        int start = Math.min(buffer.selectionStart, buffer.selectionEnd);
        int end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        buffer.buffer.delete(end, (int) Math.min(buffer.buffer.length(), (long) end + lengthAfterCursor));
        int from = (int) Math.max(0, (long) start - lengthBeforeCursor);
        buffer.buffer.delete(from, start);
        buffer.setSelection(from, end - (start - from));
        buffer.composingStart = -1;
        buffer.composingEnd = -1;
    }
}
