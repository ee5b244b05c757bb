package unnamed;

/** A lazy list item's index found again by its key (MiscUtils.findKeyIndex) under the name its measure calls. */
public final class ItemIndexes {
    private ItemIndexes() {
    }

    public static int findIndexByKey(int index, KeyList keys, Object key) {
        return MiscUtils.findKeyIndex(index, keys, key);
    }
}
