/*
 * Reports whether a viewport is visible, along with its bounds.
 */
package unnamed;

public interface ViewportState {

    boolean isVisible();

    ViewportBounds getBounds();
}
