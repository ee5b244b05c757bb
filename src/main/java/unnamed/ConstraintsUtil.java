package unnamed;

/** SizeUtil.constraints(minWidth, maxWidth, minHeight, maxHeight) under the name IntrinsicSizeModifier2 calls. */
public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return SizeUtil.constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
