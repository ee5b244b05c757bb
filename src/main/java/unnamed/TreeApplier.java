package unnamed;

/**
 * The node tree that the change list's operations edit, as OperationList.execute and Operation.apply name it; the
 * build's applier NodeApplier is one.
 */
public interface TreeApplier {
}
