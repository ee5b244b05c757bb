package unnamed;

/** A label with its text. */
public abstract class LabelBase {
    public final String text;

    public LabelBase(String text) {
        this.text = text;
    }
}
