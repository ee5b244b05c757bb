package unnamed;

/**
 * The chat panel's stop-mark effect (kind 3, the only kind), launched again when the session's working state or the
 * mark changes. The mark is the status line's "stopping" (its stop, SessionDismissAction, sets it); once the session no
 * longer works it is cleared, so the stop button offers itself again (the mark is remembered per session id, so a new
 * session starts unset).
 */
public final class FlagEffect implements Callback2 {
    public final boolean working;
    public final MutableValue seen;
    public final int kind;

    public FlagEffect(boolean working, MutableValue seen, Object completion, int kind) {
        this.working = working;
        this.seen = seen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!working) {
            seen.setValue(Boolean.FALSE);
        }
        return UnitSingleton.INSTANCE;
    }
}
