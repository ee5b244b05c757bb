package unnamed;

/** What an effect that leaves nothing to undo gives back (LambdaDispatcher kind 2): its dispose does nothing. */
public final class EmptyState implements DisposeAction {
    public final int kind;

    public EmptyState(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
