package unnamed;

/** A text field's value: its text, its selection (packed, start high) and its composition range (null for none). */
public final class FieldValue {
    public final AnnotatedText text;
    public final long selection;
    public final Object composition;

    public FieldValue(AnnotatedText text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
