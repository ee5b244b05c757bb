package unnamed;

/** The edit that sets the composing text: annotated the text, newCursorPosition where the cursor goes. */
public abstract class ComposingTextEdit implements TextEdit {
    public final AnnotatedString annotated;
    public final int newCursorPosition;

    protected ComposingTextEdit(AnnotatedString annotated, int newCursorPosition) {
        this.annotated = annotated;
        this.newCursorPosition = newCursorPosition;
    }
}
