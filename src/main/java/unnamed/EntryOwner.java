package unnamed;

/**
 * The maker of a lazy layout's items' content, which keeps each item's content (an IndexedEntry)
 * while the item stays. The first commit calls none of its members, so it has none yet.
 */
public final class EntryOwner {
}
