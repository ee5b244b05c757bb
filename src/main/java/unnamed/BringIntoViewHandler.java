package unnamed;

/**
 * A node that brings a part of a child's layout into view: the rectangle the supplier gives (in the
 * child's coordinates, null for nothing) is shown; the frame is the caller's suspend frame.
 */
public interface BringIntoViewHandler {
    Object bringIntoView(Layer childCoordinates, Provider2 rectSupplier, SuspendFrame continuation);
}
