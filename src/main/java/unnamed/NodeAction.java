package unnamed;

/** An action a node runs when told to (TaggedFunction kind 26). */
public interface NodeAction {
    void run();
}
