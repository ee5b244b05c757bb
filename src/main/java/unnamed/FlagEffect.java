package unnamed;

/**
 * The chat panel's working-seen effect (kind 3, the only kind), launched again when the session's
 * working state or the flag changes: once the session is seen working, the flag stays set (it is
 * remembered per session id, so a new session starts unset).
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
        if (working) {
            seen.setValue(Boolean.TRUE);
        }
        return UnitSingleton.INSTANCE;
    }
}
