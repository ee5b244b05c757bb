package unnamed;

/**
 * The workflow editor's permissions summary opened (kind 1, WorkflowEditorKt.PermissionsSummary): the prompt's permission
 * modes to pick from (AutomationScreens.PromptTextField, the automation editor's mode choices), no error of its own.
 */
public final class PermissionsContent implements ComposableLambda {
    public final int kind;
    public final PromptAction prompt;
    public final Mapper2 onChange;

    public PermissionsContent(int kind, PromptAction prompt, Mapper2 onChange) {
        this.kind = kind;
        this.prompt = prompt;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            AutomationScreens.PromptTextField(prompt, null, true, false, onChange, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
