package unnamed;

/**
 * Shared handler that matches no input.
 */
public final class EmptyHandler extends ModifierLocalMap {
    public static final EmptyHandler INSTANCE = new EmptyHandler();

    @Override // unnamed.ModifierLocalMap
    public final boolean accepts(HandlerInput input) {
        return false;
    }

    @Override // unnamed.ModifierLocalMap
    public final Object transform(HandlerInput input) {
        // Never reached through accepts, which always returns false. Throws if called directly.
        throw new IllegalStateException("");
    }
}
