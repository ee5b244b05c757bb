package unnamed;

/**
 * One shared instance. Its toString prints kotlin.Unit.
 */
public final class UnitSingleton {
    public static final UnitSingleton INSTANCE;

    static {
        INSTANCE = new UnitSingleton();
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
