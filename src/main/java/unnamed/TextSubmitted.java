package unnamed;

/** The event of a text dialog confirmed with its text. */
public final class TextSubmitted {
    public final String text;

    public TextSubmitted(String text) {
        this.text = text;
    }
}
