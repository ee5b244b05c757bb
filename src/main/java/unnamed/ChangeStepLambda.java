package unnamed;

/** A step card's "change type" (kind 12): opens the action sheet to change that step, by its id. */
public final class ChangeStepLambda implements Callback {
    public final int kind;
    public final Step step;
    public final MutableState changingStepId;

    public ChangeStepLambda(int kind, Step step, MutableState changingStepId) {
        this.kind = kind;
        this.step = step;
        this.changingStepId = changingStepId;
    }

    @Override
    public Object invoke() {
        this.changingStepId.setValue(this.step.id);
        return UnitSingleton.INSTANCE;
    }
}
