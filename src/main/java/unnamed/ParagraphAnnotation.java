package unnamed;

/** An annotation that styles whole paragraphs (ParagraphStyle is one). */
public interface ParagraphAnnotation extends TextAnnotation {
}
