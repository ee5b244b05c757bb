package unnamed;

/**
 * A snapshot as ForwardingSink kind 18 (which nothing builds) registers it: its id. The carried multi-version
 * snapshots wait in pending (README, "The composer"); this is the plainest form its line uses (lead 13:20).
 */
public interface StateSnapshot {
    long getId();
}
