package unnamed;

/** The text a DisplayTransformation shows, with the mapping of its offsets to those of the field's text. */
public class TransformedValue {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedValue(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
