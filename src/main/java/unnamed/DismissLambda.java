package unnamed;

/**
 * A sheet's or card's dismiss: kind 3 hands on to the caller's dismiss (the problem card's close); kind 4 closes the
 * workflow editor's action sheet in either of its modes (adding: its open flag goes false; changing a step: the id
 * of the step being changed goes null).
 */
public final class DismissLambda implements Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    public DismissLambda(Provider2 onDismiss, int kind) {
        this.kind = kind;
        this.first = onDismiss;
        this.second = null;
    }

    public DismissLambda(MutableState openState, MutableState changingState, int kind) {
        this.kind = kind;
        this.first = openState;
        this.second = changingState;
    }

    @Override
    public Object invoke() {
        if (this.kind == 4) {
            ((MutableState) this.first).setValue(Boolean.FALSE);
            ((MutableState) this.second).setValue(null);
            return UnitSingleton.INSTANCE;
        }
        ((Provider2) this.first).invoke();
        return UnitSingleton.INSTANCE;
    }
}
