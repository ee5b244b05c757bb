package unnamed;

/** Dp values compared (TaggedFunction 16 tells a hairline border by it). */
public final class DpUtil {
    private DpUtil() {
    }

    public static boolean same(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
