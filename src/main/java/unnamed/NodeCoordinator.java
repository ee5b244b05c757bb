package unnamed;

/**
 * A scrolling container's bring-into-view as the carried frame step (SwitchTask 8) names it: RequestAnimator is one. Its
 * waiting requests; whether a focused child is followed into view (pendingClear) and that child's bounds (pendingTarget;
 * the build's containers follow none); checkBounds tells whether a rect shows whole in the viewport, findOffset how far
 * the state has yet to scroll for the latest request (size, the spec and the defaults mask are the carried call's own).
 */
public abstract class NodeCoordinator {
    public final PendingRequests requests = new PendingRequests(0);
    public boolean pendingClear;
    public Provider2 pendingTarget;

    protected abstract float distanceTo(RectF2 rect);

    protected abstract float remaining();

    public static boolean checkBounds(NodeCoordinator coordinator, RectF2 rect, long size, long offset, int defaults) {
        return coordinator.distanceTo(rect) == 0.0f;
    }

    public static float findOffset(NodeCoordinator coordinator, HitTestResult spec, long size) {
        return coordinator.remaining();
    }
}
