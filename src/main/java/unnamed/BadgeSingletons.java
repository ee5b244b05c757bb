package unnamed;

/** The fixed bodies of badges (ComposeLambda5 13): the connection log's empty note (ComposeLambda5 12). */
public final class BadgeSingletons {
    public static final ComposableBlock content = new ComposableBlock(-1538741093, false, new ComposeLambda5(12));

    private BadgeSingletons() {
    }
}
