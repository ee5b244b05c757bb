package unnamed;

/**
 * The model a ChatSessionHolder holds for the selection registrar: the RangeQuery that ItemRegistry.queryRange walks.
 * No member is called on it under this name.
 */
public interface SessionViewModel extends RangeQuery {
}
