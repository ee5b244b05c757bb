package unnamed;

/** What ActionCallback kind 0 gives back: the scope it was handed, paired with the back handler's flag setter it enabled. */
public final class SessionPair {
    public final ScopeHolder2 scope;
    public final FlagSetter setter;

    public SessionPair(ScopeHolder2 scope, FlagSetter setter) {
        this.scope = scope;
        this.setter = setter;
    }

    /** Ends the pairing (CleanupTask kind 1, when its owner leaves): the setter's handler no longer takes events. */
    public final void close() {
        setter.set(false);
    }
}
