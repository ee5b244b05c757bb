package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

/** How a long-press wait ends (CoroutineUtils.awaitWithTimeout): held past the timeout, lifted first (the change), or cancelled. */
public final class LongPressResult {
    public static final LongPressResult SUCCESS = new LongPressResult(null);
    public static final LongPressResult CANCELED = new LongPressResult(null);

    /** The change that lifted the pointer before the timeout, else null. */
    public final PointerInputChange released;

    private LongPressResult(PointerInputChange released) {
        this.released = released;
    }

    public static LongPressResult released(PointerInputChange change) {
        return new LongPressResult(change);
    }
}
