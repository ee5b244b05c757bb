package unnamed;

/**
 * getPackedSize returns a size as one long rather than separate parts.
 */
public interface LayoutContext {
    cc0 getConstraints();
    long getPackedSize();
    rb1 getLayoutDirection();
}
