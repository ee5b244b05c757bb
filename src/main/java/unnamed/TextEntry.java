package unnamed;

/** A node's editable text, as its semantics hold it under Constants.TEXT_KEY (the autofill syncer reads text). */
public final class TextEntry {
    public final String text;

    public TextEntry(String text) {
        this.text = text;
    }
}
