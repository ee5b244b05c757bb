package unnamed;

/**
 * A Listener2 that also exposes a no-argument refresh trigger.
 */
public interface Refreshable extends Listener2 {
    void refresh();
}
