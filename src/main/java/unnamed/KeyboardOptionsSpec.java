package unnamed;

/**
 * The keyboard a text field asks for: capitalization (0 none, 1 characters, 2 words, 3 sentences),
 * keyboard type (0 unspecified, 1 text, 2 ascii, 3 number, 4 phone, 5 uri, 6 email, 7 password, 8 number
 * password, 9 decimal) and IME action (0 none, 1 default, 2 go, 3 search, 4 send, 5 previous, 6 next,
 * 7 done). The callers' fourth argument is the defaults mask of the options they leave out; the values
 * they leave out are already 0.
 */
public class KeyboardOptionsSpec implements FormLayout {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptionsSpec(int capitalization, int keyboardType, int imeAction, int defaultsMask) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    /** The same options with another keyboard type (the provider editor's address field asks for the uri keyboard). */
    public static KeyboardOptionsSpec withKeyboardType(KeyboardOptionsSpec options, int keyboardType) {
        return new KeyboardOptionsSpec(options.capitalization, keyboardType, options.imeAction, 0);
    }
}
