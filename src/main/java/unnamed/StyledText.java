package unnamed;

/** A text with styles over it, as the selectable text node takes it (AnnotatedString is one). */
public interface StyledText extends CharSequence {
}
