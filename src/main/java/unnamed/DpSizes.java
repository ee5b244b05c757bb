package unnamed;

/** Sizes in dp, packed as two floats (width high, height low). */
public final class DpSizes {
    private DpSizes() {
    }

    public static long pack(int widthDp, int heightDp) {
        return OffsetMath.pack(widthDp, heightDp);
    }
}
