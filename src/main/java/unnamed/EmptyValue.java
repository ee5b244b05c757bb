package unnamed;

/** The composer's empty-slot marker under the type the browse chips declare it with (EmptyMarker is the one). */
public interface EmptyValue {
}
