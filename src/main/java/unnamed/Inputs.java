/*
 * Thin static forwarders: each passes its arguments unchanged to TextFields or AgentComposables
 * and adds no logic of its own.
 */
package unnamed;

/** The text field and its focus requester under the holder and names ColorUtils.kt calls. */
public final class Inputs {
    private Inputs() {
    }

    /** TextFields.focusRequester. */
    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return TextFields.focusRequester(modifier, requester);
    }

    /** AgentComposables.textInputField. */
    public static void textField(String value, Mapper2 onValueChange, Modifier modifier, String placeholder,
            boolean readOnly, int minLines, int maxLines, boolean singleLine, boolean secret, boolean isError,
            KeyboardOptionsSpec keyboard, String label, Provider2 onSubmit, boolean lastFlag, Composer composer, int changed,
            int changed1, int defaults) {
        // Arguments go through in the same order, so changed, changed1 and defaults must follow
        // the bit layout that textInputField expects.
        AgentComposables.textInputField(value, onValueChange, modifier, placeholder, readOnly, minLines, maxLines, singleLine,
                secret, isError, keyboard, label, onSubmit, lastFlag, composer, changed, changed1, defaults);
    }
}
