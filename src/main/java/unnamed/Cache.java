package unnamed;

/**
 * A value that NodeApplier.execute keeps in its frame (ContinuationState5); no member of it is called, so it has
 * none.
 */
public interface Cache {
}
