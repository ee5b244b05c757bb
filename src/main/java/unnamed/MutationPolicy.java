package unnamed;

/**
 * A state's equality policy under the names a parcelled state's policy code is read as (ParcelCreators kind 0):
 * 0 never equal, 1 structural (equals), 2 referential (the same object).
 */
public interface MutationPolicy extends SnapshotMutationPolicy<Object> {
    MutationPolicy NEVER_EQUAL = (a, b) -> false;
    MutationPolicy STRUCTURAL = StructuralEqualityPolicy.INSTANCE::equivalent;
    MutationPolicy REFERENTIAL = (a, b) -> a == b;
}
