package unnamed;

/** The edit that commits text at the cursor (CommitTextCommand is one): annotated the text, newCursorPosition where the cursor goes. */
public abstract class CommitTextEdit implements TextEdit {
    public final AnnotatedString annotated;
    public final int newCursorPosition;

    protected CommitTextEdit(AnnotatedString annotated, int newCursorPosition) {
        this.annotated = annotated;
        this.newCursorPosition = newCursorPosition;
    }
}
