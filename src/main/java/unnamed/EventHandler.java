package unnamed;

/** What the selection registrar (ItemRegistry.handler) tells of a selection's changes; it calls nothing on it itself. */
public interface EventHandler {
}
