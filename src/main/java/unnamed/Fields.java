package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The workflow editor's choice chips and switch row (SettingsControls' ChoiceRow and ToggleCard) under the holder and names it calls. */
public final class Fields {
    private Fields() {
    }

    /** The text field (AgentComposables.textInputField) under the name the workflow editor calls. */
    public static void TextInput(String value, Mapper2 onValueChange, Modifier modifier, String placeholder,
            boolean readOnly, int minLines, int maxLines, boolean singleLine, boolean secret, boolean isError,
            KeyboardOptionsSpec keyboard, String label, Provider2 onSubmit, boolean lastFlag, Composer composer, int changed,
            int changed1, int defaults) {
        AgentComposables.textInputField(value, onValueChange, modifier, placeholder, readOnly, minLines, maxLines, singleLine,
                secret, isError, keyboard, label, onSubmit, lastFlag, composer, changed, changed1, defaults);
    }

    /** options are the editor's (value, label) ValuePairs, which ChoiceRow reads as Kotlin pairs. */
    public static void OptionChips(List options, Object selected, Mapper2 onSelect, Modifier modifier, String title, Composer composer, int changed, int defaults) {
        List pairs = new ArrayList(options.size());
        for (Object option : options) {
            pairs.add(option instanceof ValuePair ? new kotlin.Pair(((ValuePair) option).first, ((ValuePair) option).second) : option);
        }
        SettingsControls.ChoiceRow(pairs, selected, onSelect::map, modifier, title, composer, changed, defaults);
    }

    public static void SwitchRow(String title, String body, boolean checked, Mapper2 onChange, Modifier modifier, Composer composer, int changed, int defaults) {
        SettingsControls.ToggleCard(title, body, checked, onChange::map, modifier, composer, changed, defaults);
    }
}
