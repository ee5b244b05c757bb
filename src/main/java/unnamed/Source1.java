package unnamed;

/** A value that SessionState.process keeps in its frame (SuspendContinuation5); no member of it is called, so it has none. */
public interface Source1 {
}
