package unnamed;

/** The kind of a model list's group as its header reads it (OwnershipFilter: current, older, own, catalogue). */
public interface ModelInfoKind {
    /** The whole catalogue's group, the one whose header counts its models. */
    ModelInfoKind Catalogue = OwnershipFilter.Catalogue;

    int ordinal();
}
