package unnamed;

/** The seed of a saveable state (kind 3: the new-project dialog's name, from the initial name). */
public final class InitialValueProvider implements Provider2 {
    public final int kind;
    public final Object value;

    public InitialValueProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return AwakeUiKt.createMutableState(value);
    }
}
