package unnamed;

/** Constraints under the short name the session orbit packs them by: b is SizeUtil.packSize. */
public final class k60 {
    public static long b(int maxWidth, int maxHeight, int mask) {
        return SizeUtil.packSize(maxWidth, maxHeight, mask);
    }
}
