package unnamed;

/**
 * The empty modifier. apply returns initial unchanged, accepts is always true, and andThen returns
 * the other modifier, so chaining onto it adds nothing.
 */
public final class ModifierCompanion implements Reducer
{
    public static final ModifierCompanion INSTANCE;

    static {
        INSTANCE = new ModifierCompanion();
    }

    @Override
    public final Object apply(final Callback2 operation, final Object initial) {
        return initial;
    }

    @Override
    public final boolean accepts(final Mapper2 predicate) {
        return true;
    }

    @Override
    public final Reducer andThen(final Reducer other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
