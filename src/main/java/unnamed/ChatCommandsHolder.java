package unnamed;

/**
 * An observer node as the bound reference Analytics kind 10 names it: refresh runs its observed reads again once they
 * changed.
 */
public interface ChatCommandsHolder extends Refreshable {
}
