package unnamed;

/** A text field's keyboard (KeyboardOptionsSpec: capitalization, type, IME action, defaults mask) under the name some screens build. */
public class InputOptions extends KeyboardOptionsSpec {
    public InputOptions(int capitalization, int keyboardType, int imeAction, int defaultsMask) {
        super(capitalization, keyboardType, imeAction, defaultsMask);
    }
}
