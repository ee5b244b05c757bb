package unnamed;

/** The text styles of code: VALUE an info table's value (Typography.mono). */
public final class CodeStyles {
    public static final TextStyle2 VALUE = Typography.mono;

    private CodeStyles() {
    }
}
