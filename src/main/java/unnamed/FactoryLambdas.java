package unnamed;

/** A saveable state's first value: kind 9 the glasses screen's lens section, folded (a state of false). */
public final class FactoryLambdas implements Lambda0 {
    public final int kind;

    public FactoryLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return States.mutableStateOf(Boolean.FALSE);
    }
}
