package unnamed;

import kotlin.ranges.IntRange;

/**
 * FloatMath's clamps and ranges under the names some callers give them, and a packed text range's
 * (TextRange) bounds as ColorUtils.kt reads them under the name TextRangeOps.
 */
public final class RangeMath {
    private RangeMath() {
    }

    public static float clamp(float value, float min, float max) {
        return FloatMath.clamp(value, min, max);
    }

    /** value kept within min..max. */
    /** clampIndex under Kotlin's name (a text field's cursor handle, ColorUtils.CursorHandle). */
    public static int coerceIn(int value, int min, int max) {
        return clampIndex(value, min, max);
    }

    public static int clampIndex(int value, int min, int max) {
        return FloatMath.coerceIn(value, min, max);
    }

    /** The indices from start up to, not including, end. */
    public static IntRange subRange(int start, int end) {
        return FloatMath.until(start, end);
    }

    /** The indices from start up to, not including, end. */
    public static IntRangeValue rangeOf(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRangeValue.EMPTY : new IntRangeValue(start, end - 1, 1);
    }

    public static int min(long range) {
        return TextRange.min(range);
    }

    public static int max(long range) {
        return TextRange.max(range);
    }

    /** The number of characters the range covers. */
    public static int length(long range) {
        return TextRange.max(range) - TextRange.min(range);
    }

    public static boolean collapsed(long range) {
        return TextRange.isCollapsed(range);
    }

    /** value kept within min..max (ColorUtils.kt's Ranges). */
    public static float coerceIn(float value, float min, float max) {
        return FloatMath.coerceInFloat(value, min, max);
    }
}
