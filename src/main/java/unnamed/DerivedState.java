package unnamed;

/** A state computed from the states its calculation reads (DerivedSnapshotState is one). */
public interface DerivedState {
}
