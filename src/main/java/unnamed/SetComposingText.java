/*
 * Edit command that replaces the composing region, or the selection when there is none, with new
 * text. It marks non-empty inserted text as the new composing region, then moves the cursor
 * relative to the result. The string is wrapped in AnnotatedText at construction; equality and
 * hashing use that string and the cursor position.
 */
package unnamed;

public final class SetComposingText implements BufferEdit
{
    public final int newCursorPosition;

    public final AnnotatedText text;

    public SetComposingText(final int newCursorPosition, final String text) {
        this.text = new AnnotatedText(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void apply(final EditBuffer editingBuffer) {
        final String text = this.text.value;
        final int compositionStart = editingBuffer.composingStart;
        // A composingStart of -1 means no composing region, so the selection range is replaced
        // instead.
        if (compositionStart != -1) {
            editingBuffer.replace(compositionStart, editingBuffer.composingEnd, this.text.value);
            // Only non-empty text becomes the composing region, from the replace start to start
            // plus length. For example, start 4 and "ab" give 4..6.
            if (text.length() > 0) {
                editingBuffer.setComposition(compositionStart, text.length() + compositionStart);
            }
        }
        else {
            final int selectionStart = editingBuffer.selectionStart;
            final int selectionEnd = editingBuffer.selectionEnd;
            editingBuffer.replace(selectionStart, selectionEnd, this.text.value);
            if (text.length() > 0) {
                editingBuffer.setComposition(selectionStart, text.length() + selectionStart);
            }
        }
        final int selectionStart2 = editingBuffer.selectionStart;
        final int selectionEnd2 = editingBuffer.selectionEnd;
        // The anchor is the selection end read after the replace when the selection is collapsed,
        // else -1. A positive newCursorPosition counts past the anchor, with 1 landing on it; zero
        // or less counts back from the text length. With anchor 6, text "ab" and position 0, the
        // result is 4. The value is clamped to 0..buffer length.
        final int n = selectionStart2 == selectionEnd2 ? selectionEnd2 : -1;
        final int clamp = RangeUtils.coerceIn((this.newCursorPosition > 0) ? (n + this.newCursorPosition - 1) : (n + this.newCursorPosition - this.text.value.length()), 0, editingBuffer.buffer.length());
        editingBuffer.setSelection(clamp, clamp);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetComposingText)) {
            return false;
        }
        final SetComposingText setComposingText = (SetComposingText)o;
        return Equality.equal(this.text.value, setComposingText.text.value) && this.newCursorPosition == setComposingText.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return this.text.value.hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + this.text.value + "', newCursorPosition=" + this.newCursorPosition + ")";
    }
}
