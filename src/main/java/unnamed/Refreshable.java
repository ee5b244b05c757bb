package unnamed;

/**
 * A modifier node that also exposes a no-argument refresh trigger.
 */
public interface Refreshable {
    void refresh();
}
