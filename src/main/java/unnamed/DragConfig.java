package unnamed;

/** The view configuration a gesture reads (DragDefaults.config): how far a pointer may move before a tap becomes a drag. */
public final class DragConfig implements ViewConfig, Provider3 {
    private final float touchSlop;

    public DragConfig(android.view.ViewConfiguration configuration) {
        this.touchSlop = configuration.getScaledTouchSlop();
    }

    /** How long a press is held before it is a long press (CoroutineUtils.awaitWithTimeout). */
    public long timeoutMillis() {
        return android.view.ViewConfiguration.getLongPressTimeout();
    }

    /** How soon after a tap's lift a second press makes it a double tap (TapLoop). */
    public long doubleTapTimeoutMillis() {
        return android.view.ViewConfiguration.getDoubleTapTimeout();
    }

    public float touchSlop() {
        return touchSlop;
    }

    /** 48 dp square, the platform's smallest touch target. */
    @Override
    public long getMinimumTouchTargetSize() {
        return ((long) Float.floatToRawIntBits(48.0f) << 32) | (Float.floatToRawIntBits(48.0f) & 0xffffffffL);
    }
}
