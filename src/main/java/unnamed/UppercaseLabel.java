package unnamed;

/** The small uppercase label under the holder name some screens call it by (AppHelpers.UppercaseLabel). */
public final class UppercaseLabel {
    private UppercaseLabel() {
    }

    public static void Label(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        AppHelpers.UppercaseLabel(text, modifier, composer, changed, defaults);
    }
}
