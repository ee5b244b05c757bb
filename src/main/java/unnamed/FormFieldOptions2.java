package unnamed;

/** A text field's keyboard (KeyboardOptionsSpec) under the name PanelContent gives it. */
public final class FormFieldOptions2 extends KeyboardOptionsSpec {
    public FormFieldOptions2(int capitalization, int keyboardType, int imeAction, int defaultsMask) {
        super(capitalization, keyboardType, imeAction, defaultsMask);
    }
}
