package unnamed;

/** A dismiss on one state (kind 26: the new project form's, which hides the form; ComposeLambda2 kind 3). */
public final class WeightModifierAction implements Provider2 {
    public final int kind;
    public final MutableValue shown;

    public WeightModifierAction(int kind, MutableValue shown) {
        this.kind = kind;
        this.shown = shown;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        return UnitSingleton.INSTANCE;
    }
}
