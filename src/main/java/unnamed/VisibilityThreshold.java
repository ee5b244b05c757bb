package unnamed;

/** A spring's visibility threshold for a whole-pixel offset: x in the high 32 bits of packedValue, y in the low. */
public final class VisibilityThreshold {
    public final long packedValue;

    public VisibilityThreshold(long packedValue) {
        this.packedValue = packedValue;
    }
}
