package unnamed;

/** The view configuration as the clickable reads it (UiLocals.localViewConfiguration; DragConfig is one). */
public interface ViewConfig {
    /** The smallest touch target, a packed dp size (width's float bits high, height's low). */
    long getMinimumTouchTargetSize();
}
