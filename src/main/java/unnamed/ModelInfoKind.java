package unnamed;

/** The kind of a model list's group as its header reads it (OwnershipFilter: current, older, own, catalogue). */
public interface ModelInfoKind {
    int ordinal();
}
