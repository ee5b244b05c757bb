package unnamed;

/**
 * The value type of MultiTypeLruCache's kind 1 (a cache by name). Nothing in the first commit makes
 * such a cache or calls a member of its values, so it is empty.
 */
public final class NamedCacheEntry {
}
