package unnamed;

/** The item that ends a chain (SharedLambda kind 21). */
public class TerminalItem implements ChainItem {
}
