package unnamed;

/** A DisplayTransformation under the name TailDim gives it: apply is its transform, with a TransformedText result. */
public interface VisualTransformation extends DisplayTransformation {
    TransformedText apply(AnnotatedString text);

    @Override
    default TransformedValue transform(AnnotatedString text) {
        return apply(text);
    }
}
