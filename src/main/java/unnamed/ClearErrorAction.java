package unnamed;

/**
 * FlagStateSetter under the name that AuDoSection gives it: the remembered callback of kind 20,
 * which clears a boolean state, handed on to FlagStateSetter.
 */
public final class ClearErrorAction implements Provider2 {
    public final FlagStateSetter setter;

    public ClearErrorAction(int kind, MutableState state) {
        setter = new FlagStateSetter(kind, state);
    }

    @Override
    public final Object invoke() {
        return setter.invoke();
    }
}
