package unnamed;

/**
 * A modifier node that also exposes a no-argument refresh trigger.
 */
public interface Refreshable extends wy1 {
    void refresh();
}
