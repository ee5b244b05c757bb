/*
 * Maps a key to an offset, or to an animation spec for a pair of keys, reading offsets from the
 * owner's item provider. The provider's start key is treated specially: it uses the owner's scroll
 * offset, or fallbackOffset when that offset holds a marker value.
 */
package unnamed;

public final class OffsetLambda extends AlignmentBase implements Mapper2 {

    public final int kind;
    public final ItemPlacementNode owner;
    public final long fallbackOffset;

    public OffsetLambda(ItemPlacementNode owner, long fallbackOffset, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.fallbackOffset = fallbackOffset;
    }

    @Override
    public final Object map(Object key) {
        int kind = this.kind;
        long startOffset = fallbackOffset;
        ItemPlacementNode owner = this.owner;
        long currentOffset = 0;
        switch (kind) {
            case 0: {
                RangeMatcher keys = (RangeMatcher) key;
                Object initialKey = owner.itemProvider.getStartKey();
                Object targetKey = keys.first();
                if (Equality.equal(targetKey, initialKey)) {
                    // If scrollOffset holds the marker constant, startOffset keeps fallbackOffset.
                    // Keys other than the start key read their offset state, defaulting to 0.
                    if (!Offset.isEqual(owner.scrollOffset, -9223372034707292160L)) {
                        startOffset = owner.scrollOffset;
                    }
                } else {
                    LongState scrollState = (LongState) owner.itemProvider.offsets.get(keys.first());
                    if (scrollState != null) {
                        startOffset = ((Offset) scrollState.getValue()).packed;
                    } else {
                        startOffset = 0;
                    }
                }

                // The second key's offset defaults to 0 when the key has no state.
                LongState startState = (LongState) owner.itemProvider.offsets.get(keys.second());
                if (startState != null) {
                    currentOffset = ((Offset) startState.getValue()).packed;
                }

                ClipSizeTransform clipTransform =
                    (ClipSizeTransform) owner.scope.getValue();
                long finalCurrentOffset = currentOffset;
                // A clip transform in scope receives both offsets, and its non-null result is
                // returned. Otherwise a default spec is used.
                if (clipTransform != null) {
                    ValueWrapper clip =
                        (ValueWrapper) clipTransform.clip.invoke(new Offset(startOffset), new Offset(finalCurrentOffset));
                    if (clip != null) {
                        return clip;
                    }
                }
                return ColorUtils.createDefaultSpec(400.0f, 5, null);
            }
            default:
                // The single-key variant resolves one offset the same way and returns it as an
                // Offset. The start key gives scrollOffset or fallbackOffset; any other key gives
                // its stored offset or 0.
                Object initialKey = owner.itemProvider.getStartKey();
                if (Equality.equal(key, initialKey)) {
                    long resolvedOffset = startOffset;
                    if (!Offset.isEqual(owner.scrollOffset, -9223372034707292160L)) {
                        resolvedOffset = owner.scrollOffset;
                    }
                    currentOffset = resolvedOffset;
                } else {
                    LongState deltaState = (LongState) owner.itemProvider.offsets.get(key);
                    if (deltaState != null) {
                        currentOffset = ((Offset) deltaState.getValue()).packed;
                    }
                }
                return new Offset(currentOffset);
        }
    }
}
