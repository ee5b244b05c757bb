/*
 * Static forwards of a form's text field and option list to AgentComposables, each passing its
 * arguments unchanged and in order, so callers of this holder get the same composition as a direct
 * call.
 */
package unnamed;

import java.util.List;

/** The settings and automation forms' controls (AgentComposables) under the holder name the time editor calls (ComposeLambda2). */
public final class FormControls {
    /**
     * No instances are made; both members are static.
     */
    private FormControls() {
    }

    /**
     * The composer, both changed masks and the defaults mask pass through too, so skipping and
     * defaults follow the callee's own rules.
     */
    public static void TextInputField(String value, Mapper2 onValueChange, Modifier modifier, String placeholder,
            boolean readOnly, int minLines, int maxLines, boolean singleLine, boolean secret, boolean isError,
            KeyboardOptionsSpec keyboard, String label, Provider2 onSubmit, boolean lastFlag, Composer composer, int changed,
            int changed1, int defaults) {
        AgentComposables.textInputField(value, onValueChange, modifier, placeholder, readOnly, minLines, maxLines, singleLine, secret, isError,
                keyboard, label, onSubmit, lastFlag, composer, changed, changed1, defaults);
    }

    public static void SelectableList(List options, Object selected, Mapper2 onSelect, Modifier modifier, String title, Composer composer,
            int changed, int defaults) {
        AgentComposables.SelectableList(options, selected, onSelect, modifier, title, composer, changed, defaults);
    }
}
