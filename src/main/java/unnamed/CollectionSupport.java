package unnamed;

/** CollectionUtils under the name DeferredAction2 calls it by (contains). */
public final class CollectionSupport extends CollectionUtils {
    private CollectionSupport() {
    }
}
