package unnamed;

import kotlin.jvm.functions.Function2;

/** Layout steps under the name ComposeLambda4 calls them by. */
public abstract class LayoutUtils {
    /** Padding.padding(horizontal, vertical) with a defaults mask: bit 1 leaves horizontal, bit 2 vertical at 0. */
    public static Modifier paddingSymmetricDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return Padding.padding(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** A launched effect keyed by key (ComposeHelpers.launchedEffect). */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        ComposeHelpers.launchedEffect(block, composer, key);
    }

    /**
     * The line of an offset in an Android Layout; upstream, an offset that starts a line (other than the first) belongs to
     * the line before, whose end it is.
     */
    public static int lineForOffset(android.text.Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        return upstream && line > 0 && offset == layout.getLineStart(line) ? line - 1 : line;
    }
}
