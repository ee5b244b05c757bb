package unnamed;

/** A click that does nothing (the model picker's group headers take taps so that the list under them gets none). */
public final class DefaultLambdas {
    public static final Mapper2 noOp = value -> UnitSingleton.INSTANCE;

    private DefaultLambdas() {
    }
}
