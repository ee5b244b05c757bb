package unnamed;

/** A packed size in dp (the width's float bits high, the height's low) taken apart. */
public final class PackedDimensions {
    private PackedDimensions() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
