package unnamed;

/** What a composable lambda hands back when it has run, as the session header names it: Unit. */
public final class Done {
    public static final UnitSingleton INSTANCE = UnitSingleton.INSTANCE;

    private Done() {
    }
}
