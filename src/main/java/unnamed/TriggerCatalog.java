package unnamed;

/**
 * The automations' trigger catalog, an object whose event lists stand in ListConstants (prEvents: the GitHub events a
 * trigger can wait for); the trigger editors touch its instance before they read them.
 */
public final class TriggerCatalog {
    public static final TriggerCatalog INSTANCE = new TriggerCatalog();

    private TriggerCatalog() {
    }
}
