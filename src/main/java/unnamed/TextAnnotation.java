package unnamed;

/**
 * What an AnnotatedString's range can carry: a character style (TextStyleSpec), a paragraph style
 * (a ParagraphAnnotation) or another annotation. ValueMapper kind 11 keeps the ranges that are not
 * paragraph styles.
 */
public interface TextAnnotation {
}
