package unnamed;

/**
 * What a composable lambda hands back when it has run, as the session header names it: Unit. Under the same name, what
 * an effect with nothing to undo gives back (Continuation2 9, as EmptyState): its dispose does nothing.
 */
public final class Done implements DisposeAction {
    public static final UnitSingleton INSTANCE = UnitSingleton.INSTANCE;

    private Done() {
    }

    public Done(int kind) {
    }

    @Override
    public void dispose() {
    }
}
