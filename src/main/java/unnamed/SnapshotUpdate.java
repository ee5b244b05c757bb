package unnamed;

/** A snapshot that takes writes of its own; the build's states are written in place, so no snapshot of the build is one. */
public interface SnapshotUpdate extends ChangeSet {
}
