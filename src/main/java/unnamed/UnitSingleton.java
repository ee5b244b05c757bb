package unnamed;

/**
 * One shared instance. Its toString prints kotlin.Unit.
 */
public final class UnitSingleton {
    public static final UnitSingleton INSTANCE;

    static {
        INSTANCE = new UnitSingleton();
    }

    /** INSTANCE under the short name some screens read it by. */
    public static final UnitSingleton a = INSTANCE;

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
