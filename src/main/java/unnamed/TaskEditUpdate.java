package unnamed;

/**
 * The automation editor's change of action kind (WaveRenderer's "do" menu) under the name that menu builds it by:
 * SwitchContinuation kind 7, which it hands on to (the draft takes a new action of the picked kind, built from its
 * previous action and trigger with the prompt and command typed so far).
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
        return new SwitchContinuation(target, prompt, command, kind).j(value);
    }
}
