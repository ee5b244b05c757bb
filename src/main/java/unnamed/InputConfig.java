package unnamed;

/** A text field's keyboard (KeyboardOptionsSpec: capitalization, type, IME action, defaults mask) under the name some screens build. */
public class InputConfig extends KeyboardOptionsSpec {
    public InputConfig(int capitalization, int keyboardType, int imeAction, int defaultsMask) {
        super(capitalization, keyboardType, imeAction, defaultsMask);
    }
}
