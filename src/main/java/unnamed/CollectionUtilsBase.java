package unnamed;

/** Where the collection helpers of CollectionUtilsKt stand; it holds none of its own. */
public abstract class CollectionUtilsBase {
}
