package unnamed;

/** Whoever a FlagEntry enables (SessionInfo2 kind 28 makes its entry current before running a callback). */
public interface FlagOwner {
}
