/*
 * A static-only holder whose one method hands every argument unchanged to the shared text field
 * composable.
 */
package unnamed;

/** The app's text field (AgentComposables.textInputField) under the holder name the onboarding's paste field (ComposeLambda4 13) calls. */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    public static void inputField(String value, Mapper2 onValueChange, Modifier modifier, String placeholder,
            boolean readOnly, int minLines, int maxLines, boolean singleLine, boolean secret, boolean isError,
            KeyboardOptionsSpec keyboard, String label, Provider2 onSubmit, boolean lastFlag, Composer composer, int changed,
            int changed1, int defaults) {
        // The composer, both changed masks and the defaults mask go through as received, so the
        // callee decides skipping and defaulted parameters.
        AgentComposables.textInputField(value, onValueChange, modifier, placeholder, readOnly, minLines, maxLines, singleLine, secret,
                isError, keyboard, label, onSubmit, lastFlag, composer, changed, changed1, defaults);
    }
}
