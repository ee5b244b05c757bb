package unnamed;

/** A text input session with the soft keyboard, as a text field's IME actions see it. */
public interface InputSession {
}
