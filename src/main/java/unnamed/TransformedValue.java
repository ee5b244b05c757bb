package unnamed;

/** The text a DisplayTransformation shows, with the mapping of its offsets to those of the field's text. */
public class TransformedValue extends TextFieldLayout {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedValue(AnnotatedString text, OffsetMapping offsetMapping) {
        super(offsetMapping);
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
