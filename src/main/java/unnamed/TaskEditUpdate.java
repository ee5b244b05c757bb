package unnamed;

/**
 * The automation editor's change of action kind (WaveRenderer's "do" menu): the draft takes a new action of that kind,
 * built from its previous action and trigger with the prompt and command typed so far (AutomationScreens.buildStep).
 * kind is the change's kind as the menu passes it.
 */
public final class TaskEditUpdate implements Mapper2 {
    public final ActionTarget target;
    public final String prompt;
    public final String command;
    public final int kind;

    public TaskEditUpdate(ActionTarget target, String prompt, String command, int kind) {
        this.target = target;
        this.prompt = prompt;
        this.command = command;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        AccountName draft = (AccountName) value;
        // Mask 4079 keeps every field of the draft but its action.
        return AccountName.copy(draft, null, false, false, null, AutomationScreens.buildStep(target, draft.action, draft.trigger, prompt, command),
                false, false, null, null, null, false, 4079);
    }
}
