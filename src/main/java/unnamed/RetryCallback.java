package unnamed;

/**
 * A load's retry (RetryButtonContent's chip, kinds 0 and 1: the changes list and a file's diff): clears the
 * error shown, so the loading row comes back, and bumps the reload counter that keys the load effect.
 */
public final class RetryCallback implements Provider2 {
    public final int kind;
    public final tu1 error;
    public final RevisionCounter reload;

    public RetryCallback(tu1 error, RevisionCounter reload, int kind) {
        this.kind = kind;
        this.error = error;
        this.reload = reload;
    }

    @Override
    public Object invoke() {
        error.setValue(null);
        reload.set(reload.get() + 1);
        return UnitSingleton.INSTANCE;
    }
}
