package unnamed;

/** A text field's keyboard (KeyboardOptionsSpec) under the short name ProviderUiKt gives it. */
public final class aa1 extends KeyboardOptionsSpec {
    public aa1(int capitalization, int keyboardType, int imeAction, int defaultsMask) {
        super(capitalization, keyboardType, imeAction, defaultsMask);
    }
}
