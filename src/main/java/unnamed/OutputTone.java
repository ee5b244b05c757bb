package unnamed;

/** The tone of a CommandOutput line; no file calls a member on it. */
public interface OutputTone {
}
