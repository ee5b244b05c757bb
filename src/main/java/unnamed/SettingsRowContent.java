package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * A workflow's "then" section (AutomationEditor builds it): its steps (AutomationEditorContent, over
 * WorkflowEditorKt.StepsSection), with each step's placeholder and variable mapped to its position (the index map)
 * provided to the fields as WorkflowEditorKt.store, as the "tell" section (TellSection) provides it to the outputs.
 * Or, built with a preset (ScreenSectionContent kind 1), a settings row's content: the preset's name over the subtitle,
 * dimmed while the row is not enabled, with a check while it is checked.
 */
public final class SettingsRowContent implements ComposableLambda {
    public final IndexMap stepNumbers;
    public final AutomationEditorContent steps;
    public final boolean checked;
    public final boolean enabled;
    public final LoadPreset preset;
    public final String subtitle;

    public SettingsRowContent(IndexMap stepNumbers, ServiceRepository repository, Set capabilities, LinkedHashMap errors, boolean glassesPaired,
            String focusedField, boolean editable, MutableState expandedState, MutableState draft, MutableState fieldErrorsState, boolean strict,
            String prompt, String shellCommand, MutableState categoryErrorsState, MutableState keptState) {
        this.stepNumbers = stepNumbers;
        this.steps = new AutomationEditorContent(repository, capabilities, errors, glassesPaired, focusedField, editable, expandedState, draft,
                fieldErrorsState, strict, prompt, shellCommand, categoryErrorsState, keptState);
        this.checked = false;
        this.enabled = true;
        this.preset = null;
        this.subtitle = null;
    }

    /** A settings row's content (ScreenSectionContent kind 1); the builder is not read. */
    public SettingsRowContent(boolean checked, boolean enabled, LoadPreset preset, String subtitle, PreferenceBuilder builder) {
        this.stepNumbers = null;
        this.steps = null;
        this.checked = checked;
        this.enabled = enabled;
        this.preset = preset;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
        } else if (steps == null) {
            long color = enabled ? ColorPalette.normal : ColorPalette.subtle;
            TextComposables.text(preset.presetName(), null, Typography.small, color, 1, 2, composer, 0, 2);
            if (subtitle != null) {
                composer.startReplaceGroup(-1348580001);
                TextComposables.text(subtitle, null, Typography.small, ColorPalette.subtle, 1, 2, composer, 0, 2);
            } else {
                composer.startReplaceGroup(-1348580002);
            }
            composer.end(false);
            if (checked) {
                composer.startReplaceGroup(-1348580003);
                ChatPanelKt.renderPermissionIcon(IconType.Check, null, 14.0F, color, 0.0F, composer, 390, 18);
            } else {
                composer.startReplaceGroup(-1348580004);
            }
            composer.end(false);
        } else {
            Composer.provide(WorkflowEditorKt.store.createFlow(stepNumbers), (c, i) -> steps.invoke(c, i), composer, 0);
        }
        return UnitSingleton.INSTANCE;
    }
}
