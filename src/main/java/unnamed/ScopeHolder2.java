package unnamed;

/**
 * The scope an effect's block is handed (ConnectionEventHandler hands it to its factory each time its lifecycle starts;
 * ActionCallback kind 0 pairs it with a flag setter).
 */
public interface ScopeHolder2 {
}
