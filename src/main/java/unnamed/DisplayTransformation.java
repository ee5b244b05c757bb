package unnamed;

/** How a text field shows its text (a password field shows bullets): the shown text and its offset mapping. */
public interface DisplayTransformation {
    TransformedValue transform(AnnotatedString text);
}
