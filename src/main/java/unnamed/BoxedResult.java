package unnamed;

/**
 * A dispose action of a kind under the name StepRunner kind 8 returns it by: the DisposeActions of that kind (9 ends
 * a prefetch state's current scope).
 */
public final class BoxedResult implements DisposeAction {
    private final DisposeActions action;

    public BoxedResult(int kind, Object target) {
        this.action = new DisposeActions(kind, target);
    }

    @Override
    public void dispose() {
        action.dispose();
    }
}
