package unnamed;

/** The ask step's answer field: its keyboard submit (kind 0) and its add button (kind 1) add the draft (WorkflowEditorKt.addAnswer). */
public final class AddAnswerLambda implements CallbackBase {
    private final AskAction ask;
    private final Mapper2 onChange;
    private final MutableState answerState;

    public AddAnswerLambda(AskAction ask, Mapper2 onChange, MutableState answerState, int kind) {
        this.ask = ask;
        this.onChange = onChange;
        this.answerState = answerState;
    }

    @Override
    public Object invoke() {
        WorkflowEditorKt.addAnswer(ask, onChange, answerState);
        return UnitSingleton.INSTANCE;
    }
}
