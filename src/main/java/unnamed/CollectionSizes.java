package unnamed;

/** CollectionUtils.collectionSizeOrDefault under the holder ModelMapper.filterRunsByScope calls it by. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable items, int guess) {
        return CollectionUtils.collectionSizeOrDefault(items, guess);
    }
}
