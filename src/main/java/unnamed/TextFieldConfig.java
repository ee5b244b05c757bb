package unnamed;

/** The keyboard options of a text field under the name the pickers build them by. */
public final class TextFieldConfig extends KeyboardOptionsSpec {
    public TextFieldConfig(int capitalization, int keyboardType, int imeAction, int defaultsMask) {
        super(capitalization, keyboardType, imeAction, defaultsMask);
    }
}
