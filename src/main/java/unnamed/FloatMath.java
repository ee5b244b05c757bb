package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.ranges.IntRange;

/** Kotlin's coerceIn, set building and int ranges. */
public final class FloatMath {

    private FloatMath() {
    }

    /** The view's tracker (kept in its pooling_container_listener_holder_tag), made on first use. */
    public static ViewTracker getTracker(android.view.View view) {
        Object tag = view.getTag(com.pelritra.hypernova.R.id.pooling_container_listener_holder_tag);
        if (tag instanceof ViewTracker) {
            return (ViewTracker) tag;
        }
        ViewTracker tracker = new ViewTracker();
        view.setTag(com.pelritra.hypernova.R.id.pooling_container_listener_holder_tag, tracker);
        return tracker;
    }

    /**
     * A lazy column (GuardedStep mode 0 runs it again): its modifier, state, content padding, arrangement, the items'
     * horizontal alignment and fling, then its content (a null argument takes the column's default); the project's column
     * has no scroll flag or overscroll of its own.
     */
    public static void horizontal(Modifier modifier, RequestParams state, ChangeTracker contentPadding,
            HorizontalPlacement arrangement, HorizontalBias alignment, PositionProvider fling, boolean userScroll,
            CallOptions overscroll, Mapper2 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyListKt.LazyColumn(modifier, state, contentPadding, arrangement, alignment, fling,
                content, composer, 0, (modifier == null ? 1 : 0) | (state == null ? 2 : 0) | (contentPadding == null ? 4 : 0)
                        | (arrangement == null ? 8 : 0) | (alignment == null ? 16 : 0));
    }

    /**
     * A lazy row (GuardedStep's other mode): its modifier, content padding, arrangement and the items' vertical alignment,
     * then its content (a null argument takes the row's default); the project's row keeps its own scroll and has no
     * fling, scroll flag or overscroll.
     */
    public static void vertical(Modifier modifier, RequestParams state, ChangeTracker contentPadding,
            VerticalPlacement arrangement, VerticalBiasAlignment alignment, PositionProvider fling, boolean userScroll,
            CallOptions overscroll, Mapper2 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyListKt.LazyRow(modifier, contentPadding, arrangement, alignment, content, composer, 0,
                (modifier == null ? 1 : 0) | (contentPadding == null ? 2 : 0) | (arrangement == null ? 4 : 0) | (alignment == null ? 8 : 0));
    }

    /**
     * A lazy column (foundation's LazyColumn) under the name HazeSourceContent calls: its modifier, state,
     * content padding, three values the project's column has none of (reverse, arrangement, alignment take
     * their defaults), fling, scroll flag, overscroll, then its content. The column keeps its own scroll
     * state when none is given; a null padding is none.
     */
    public static void lazyColumn(Modifier modifier, Object state, ChangeTracker contentPadding, Object reverse,
            Object arrangement, Object alignment, boolean userScroll, Object overscroll, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyListKt.LazyColumn(modifier,
                state instanceof RequestParams ? (RequestParams) state : null,
                contentPadding, null, null, null, content, composer, 0,
                (state instanceof RequestParams ? 0 : 2) | (contentPadding == null ? 4 : 0) | 8 | 16);
    }

    /** A lazy column (gt2.a) under the name the stats sheet (SheetContent) calls. */
    public static void compute(Modifier modifier, RequestParams state, PaddingValues contentPadding, VerticalArrangement arrangement,
            HorizontalBias alignment, Object fling, boolean reverse, Object overscroll, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        gt2.a(modifier, state, contentPadding, arrangement, alignment, fling, reverse, overscroll, content, composer, changed, defaults);
    }

    /** A lazy column (gt2.a) under the name InnerCardContent and ChipRowComposable call. */
    public static void layout(Modifier modifier, RequestParams state, PaddingValues contentPadding, VerticalArrangement arrangement,
            HorizontalBias alignment, Object fling, boolean reverse, Object overscroll, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        gt2.a(modifier, state, contentPadding, arrangement, alignment, fling, reverse, overscroll, content, composer, changed, defaults);
    }

    /** value held within min..max; min > max is an error. */
    /** The voice panel's level dots (VoiceLevel.LevelDots) under the name its header row calls. */
    public static void dot(Animation animation, long color, Modifier modifier, Composer composer, int changed) {
        VoiceLevel.LevelDots(animation, color, modifier, composer, changed);
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    public static long clamp(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    public static double clamp(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static int coerceInInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return clamp(value, min, max);
    }

    /** coerceInFloat under the name UsageBound.computePace calls. */
    public static float coerceIn(float value, float min, float max) {
        return coerceInFloat(value, min, max);
    }

    public static float coerceInFloat(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static Set setOf(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static Set singleton(Object item) {
        return Collections.singleton(item);
    }

    public static Set singletonSet(Object item) {
        return Collections.singleton(item);
    }

    /** A new set: items with item added. */
    public static Set withItem(Set items, Object item) {
        Set set = new LinkedHashSet(items);
        set.add(item);
        return set;
    }

    public static Set addTo(Set items, Object item) {
        return withItem(items, item);
    }

    /** A new set: items without item. */
    public static Set withoutItem(Set items, Object item) {
        Set set = new LinkedHashSet(items);
        set.remove(item);
        return set;
    }

    public static Set removeFrom(Set items, Object item) {
        return withoutItem(items, item);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    /** start until end, end left out. */
    public static t61 rangeUntil(int start, int end) {
        return end <= Integer.MIN_VALUE ? new t61(1, 0, 1) : new t61(start, end - 1, 1);
    }

    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
    }

    public static t61 range(int start, int end) {
        return rangeUntil(start, end);
    }

    /** The nearest int, halves up; NaN is an error. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static long roundToLong(float value) {
        return roundToLong((double) value);
    }

    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** x and y packed as an offset: x's float bits high, y's low. */
    public static long pack(float x, float y) {
        return OffsetMath.pack(x, y);
    }

    /** The class that a reference stands for, with a primitive given as its box (int as Integer). */
    public static Class I(ClassReference reference) {
        Class type = reference.jClass;
        Class[] boxes = {Boolean.class, Character.class, Byte.class, Short.class, Integer.class, Float.class,
                Long.class, Double.class, Void.class};
        for (Class box : boxes) {
            try {
                if (box.getField("TYPE").get(null) == type) {
                    return box;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return type;
    }

    /** coerceIn under the short name ActionHandler4 snaps a duration by. */
    public static int s(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    /** The height of the line that holds offset in layout (a selection handle's line height). */
    public static float fractionOf(TextLayout layout, int offset) {
        RectF2 box = layout.getCursorRect(offset);
        return box.bottom - box.top;
    }
}
