package unnamed;

/** Choice-row pieces under the holder name ComposeLambdaHolder calls them by. */
public final class TextFieldComposables {
    private TextFieldComposables() {
    }

    /** The text field (AgentComposables.textInputField) under the name ComposeLambdaHolder calls. */
    public static void k(String value, Mapper2 onValueChange, Modifier modifier, String placeholder,
            boolean readOnly, int minLines, int maxLines, boolean singleLine, boolean secret, boolean isError,
            KeyboardOptionsSpec keyboard, String label, Provider2 onSubmit, boolean lastFlag, Composer composer, int changed,
            int changed1, int defaults) {
        AgentComposables.textInputField(value, onValueChange, modifier, placeholder, readOnly, minLines, maxLines, singleLine,
                secret, isError, keyboard, label, onSubmit, lastFlag, composer, changed, changed1, defaults);
    }

    /** A choice row's mark: a ring, filled with the colour when selected (bit 2 of defaults: the accent). */
    public static void q(boolean selected, long color, Composer composer, int changed, int defaults) {
        HelperMarks.INSTANCE.q(selected, color, composer, changed, defaults);
    }

    /** A section's title (AgentComposables.SectionTitle) under the name ComposeLambdaHolder calls; the last argument is always none. */
    public static void l(int changed, int defaults, Composer composer, Modifier modifier, String text, Object unused) {
        AgentComposables.SectionTitle(changed, defaults, composer, modifier, text, unused);
    }

    /** A setting's switch row (AgentComposables.SwitchRow) under the name ComposeLambdaHolder calls. */
    public static void x(String title, String body, boolean checked, Mapper2 onChange, Modifier modifier, Composer composer, int changed, int defaults) {
        AgentComposables.SwitchRow(title, body, checked, onChange, modifier, composer, changed, defaults);
    }
}
