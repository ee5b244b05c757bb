/*
 * Read-only view of a Density, a packed long size and a layout direction.
 */
package unnamed;

public interface LayoutContext {
    Density getConstraints();
    long getPackedSize();
    LayoutDirection getLayoutDirection();
}
