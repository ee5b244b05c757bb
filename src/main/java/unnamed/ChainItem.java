package unnamed;

/** An item of a chain; the last one is a TerminalItem (SharedLambda kind 21 picks it out). */
public interface ChainItem {
}
