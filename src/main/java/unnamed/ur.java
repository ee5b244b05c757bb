package unnamed;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A holder many files reach under this short name; each member hands on to the one name: a Row's and
 * a Column's default arrangements, coroutine starts, colour packing and mixing, character tests, and
 * the marker keys its callers compare by identity.
 */
public final class ur {
    /** A Row's default arrangement (start). */
    public static final HorizontalArrangement b = Arrangements.start;
    /** A Column's default arrangement (top). */
    public static final VerticalArrangement d = Arrangements.top;
    /** The marker of a slot that holds no segment (UtilsKt.castSegment, isSentinel). */
    public static final Object i = new Object();
    /** The keys of the text toolbar's Copy and Select all items. */
    public static final Object n = new Object();
    public static final Object p = new Object();

    private ur() {
    }

    /** The scroll state of the calling composable (rememberScrollState). */
    public static ScrollState U(Composer composer) {
        return ScrollState.remember(composer);
    }

    /** horizontalScroll(state): the callers pass reverseScrolling false. */
    public static Modifier X(Modifier modifier, ScrollState state, boolean reverseScrolling) {
        return Scroll.horizontalScroll(modifier, state);
    }

    /** X for a scroll state its caller holds as an ln2 (the table's). */
    public static Modifier X(Modifier modifier, ln2 state, boolean reverseScrolling) {
        return X(modifier, (ScrollState) state, reverseScrolling);
    }

    /**
     * The carried text field's context menu area around its content (ColorUtils.BoxedContent): on a touch screen it
     * is the content itself, composed with the caller's flags for it (bits 4-6 of changed).
     */
    public static void k(u63 manager, e30 content, Composer composer, int changed) {
        content.invoke(composer, (changed >> 3) & 14);
    }

    public static Job L(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return LaunchHelpers.launch(scope, context, block, mask);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return LaunchHelpers.launch(scope, context, block, mask);
    }

    /** Runs block in context and returns its result (withContext). */
    public static Object g0(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** A packed colour from ARGB bits (0xAARRGGBB). */
    public static long h(long argb) {
        return AudioDispatcher.color(argb);
    }

    /** A packed colour's ARGB int. */
    public static int c0(long color) {
        return AudioDispatcher.toArgb(color);
    }

    /** Start and stop mixed by fraction. */
    public static long M(long start, long stop, float fraction) {
        return AudioDispatcher.lerp(start, stop, fraction);
    }

    public static boolean K(char c) {
        return AudioDispatcher.isWhitespace(c);
    }

    /** The character in title case for locale (one character can give several). */
    public static String b0(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    /** A byte count as the file viewer shows it (n2.D in the composition's resources). */
    public static String Z(long bytes, Composer composer) {
        return n2.D(((android.content.Context) composer.consume(CompositionLocals.localContext)).getResources(), bytes);
    }

    /** The linear progress bar (n2.i) at its default modifier and colour, as the file viewer's download shows it. */
    public static void o(Float fraction, Composer composer, int changed) {
        n2.i(fraction, null, 0L, composer, changed, 6);
    }
}
