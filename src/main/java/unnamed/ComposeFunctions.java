package unnamed;

/** ActionDispatcher3 kind 19 hands on its scope's context wrapped in a state, as a value that can be read later. */
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static MutableState wrapValue(Object value) {
        return AwakeUiKt.createMutableState(value);
    }
}
