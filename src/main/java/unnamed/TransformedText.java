package unnamed;

/** A TransformedValue (the shown text and its offset mapping) under the name TailDim gives it. */
public final class TransformedText extends TransformedValue {
    public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
        super(text, offsetMapping);
    }
}
