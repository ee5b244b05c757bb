package unnamed;

/**
 * A shown text toolbar's session (BackgroundTask kind 0): closed when the view starts no action mode, so its waiter
 * stops waiting.
 */
public interface ToolbarSession {
    void close();
}
