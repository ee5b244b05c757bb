package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** Modifier, delay and stream helpers under the short name the screens and their coroutines call them by. */
public abstract class n71 {
    /** The providers list's parts (ActionHandler4 kind 18): the agents' heading, the Claude providers' heading. */
    public static final ComposableBlock f = ColorUtils.LAMBDA_472085332;
    public static final ComposableBlock g = ColorUtils.LAMBDA_235467507;
    /** Its intro: without Claude Code on the computer (h), and over the providers (i). */
    public static final ComposableBlock h = ColorUtils.LAMBDA_1097269031;
    public static final ComposableBlock i = new ComposableBlock(-1441358425, false, new ComposeLambda5(25));

    /** The modifier with its composed parts materialized (ModifierMaterializer). */
    public static Modifier D(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static Modifier rememberBlurModifierGroup(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** A solid background of the color in the shape. */
    public static Modifier g(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierUtils.background(modifier, color, shape);
    }

    /**
     * A selectable item: clicking it runs onClick when enabled. Its selected state would go to the
     * semantics, which nothing collects yet.
     */
    public static Modifier N(Modifier modifier, boolean selected, CompositionHolder interactionSource, boolean enabled,
            SemanticRole role, Function0 onClick) {
        return FocusTraversalUtils.clickable(modifier, interactionSource, enabled, null, role, onClick, 0);
    }

    /** Groups of items in one row, spacing apart (ByteStreamsKt.renderItems), as ContentLambda2's badge row calls it. */
    public static void b(java.util.List groups, int[] dropOrder, Modifier modifier, float spacing, boolean reverse,
            Composer composer, int changed, int defaults) {
        ByteStreamsKt.renderItems(groups, dropOrder, modifier, spacing, reverse, composer, changed, defaults);
    }

    /** Suspends the coroutine for the given milliseconds. */
    public static Object t(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    /** Copies the input to the output through a buffer of the given size; returns the bytes copied. */
    public static long copy(InputStream input, OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    public static long r(InputStream input, OutputStream output, int bufferSize) {
        return copy(input, output, bufferSize);
    }
}
