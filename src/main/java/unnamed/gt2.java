package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** A holder many files reach under this short name; each member hands on to Kotlin's ranges and sets. */
public final class gt2 {
    private gt2() {
    }

    /** value kept within [min, max]. */
    public static float r(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value kept within [min, max], max a whole number of pixels (a size's half). */
    public static float r(float value, float min, int max) {
        return RangesKt.coerceIn(value, min, (float) max);
    }
    public static int s(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The ints from start up to end, end left out (an r61, whose iterator callers read as an s61). */
    public static t61 f0(int start, int end) {
        return FloatMath.rangeUntil(start, end);
    }

    public static Set b0(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * A lazy column (foundation's LazyColumn): its modifier, state, content padding, arrangement, horizontal alignment,
     * fling, reverse flag, overscroll, then its content (the project and model sheets' lists, the wheels). The project's
     * column keeps its scroll in the state and has no reverse layout or overscroll; a fling (a FlingBehavior: the wheel's
     * snap) goes on from a drag let go; a null argument takes the column's default.
     */
    public static void a(Modifier modifier, RequestParams state, PaddingValues contentPadding, VerticalArrangement arrangement,
            HorizontalBias alignment, Object fling, boolean reverse, Object overscroll, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyListKt.LazyColumn(modifier, state, contentPadding, arrangement, alignment, (FlingBehavior) fling, content, composer, 0,
                (state == null ? 2 : 0) | (contentPadding == null ? 4 : 0) | (arrangement == null ? 8 : 0) | (alignment == null ? 16 : 0));
    }

    /**
     * A lazy row (foundation's LazyRow): its modifier, state, content padding, arrangement, vertical
     * alignment, fling, reverse flag, overscroll, then its content. The project's row lays its items
     * out side by side and keeps no scroll state, fling or overscroll of its own; bits 4 and 16 of
     * defaults leave the padding and the alignment at theirs.
     */
    public static void b(Modifier modifier, Object state, ChangeTracker contentPadding, HorizontalArrangement arrangement,
            VerticalBiasAlignment alignment, Object fling, boolean reverse, Object overscroll, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyListKt.LazyRow(modifier, contentPadding, arrangement, alignment, content, composer, 0,
                (contentPadding == null ? 2 : 0) | (alignment == null ? 8 : 0));
    }

    /** An animation's progress as a bar (n2.i: the track, then the fraction in the color); ResourceAction kind 4 runs it again. */
    public static void renderAnimation(zc0 animation, long color, Reducer modifier, Composer composer, int changed) {
        n2.i(animation.getValue(), (Modifier) modifier, color, composer, 0, 0);
    }

    /** Logs a line of the task runner's drain loop: the queue's name, the task, then the message. */
    public static void logTask(ScheduledTask task, TaskSchedulerQueue queue, String message) {
        TaskScheduler.logger.fine(queue.name + " " + task + ": " + message);
    }

    /** A duration in nanoseconds, in the largest unit that keeps it at 1 or more (ns, µs, ms, s). */
    public static String formatDuration(long nanos) {
        if (nanos < 1_000L) {
            return nanos + " ns";
        } else if (nanos < 1_000_000L) {
            return (nanos / 1_000L) + " µs";
        } else if (nanos < 1_000_000_000L) {
            return (nanos / 1_000_000L) + " ms";
        }
        return (nanos / 1_000_000_000L) + " s";
    }
    /** The index of the paragraph (a y32) in paragraphs that holds the character at index: the last one starting at or before it. */
    public static int y(int index, java.util.List paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (((y32) paragraphs.get(mid)).start <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }
}
