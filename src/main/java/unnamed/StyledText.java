package unnamed;

/** A text with styles over it, as the selectable text node takes it (AnnotatedString is one): text is its plain text. */
public abstract class StyledText implements CharSequence {
    public final String text;

    protected StyledText(String text) {
        this.text = text;
    }
}
