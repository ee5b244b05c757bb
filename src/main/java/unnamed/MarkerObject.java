package unnamed;

/** The type some screens declare the composer's empty-slot marker (EmptyMarker) with. */
public interface MarkerObject {
}
