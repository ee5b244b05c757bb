package unnamed;

/** The view configuration a gesture reads (DragDefaults.config): how far a pointer may move before a tap becomes a drag. */
public final class DragConfig {
    private final float touchSlop;

    public DragConfig(android.view.ViewConfiguration configuration) {
        this.touchSlop = configuration.getScaledTouchSlop();
    }

    public float touchSlop() {
        return touchSlop;
    }
}
