package unnamed;

/** The snapshot an apply observer is handed (SnapshotRegistry.flush hands SnapshotHelpers.current(), a SnapshotHandle). */
public interface vw2 {
}
