package unnamed;

/** A text field's plain look: its text shown as it is (the workflow editor's prompt field without highlighting). */
public final class TextDefaults {
    public static final DisplayTransformation noTransformation = text -> new TransformedValue(text, SpacingDefaults.defaultSpacing);

    private TextDefaults() {
    }
}
