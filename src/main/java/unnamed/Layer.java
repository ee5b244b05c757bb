package unnamed;

/**
 * A layout's coordinates (NodeCoordinates is one): its size, and offsets (packed float bits, x high) and
 * bounds mapped between it, another layout's coordinates, the root, the window and the screen.
 */
public interface Layer extends NodeLayer {
    long getSize();

    boolean isAttached();

    /** The coordinates of the layout node this one's node is placed in, or null at the root. */
    Layer getParentCoordinates();

    /** The parent's coordinates, which a child's callbacks anchor to (PopupAction kind 1). */
    default Layer toLayer() {
        return getParentCoordinates();
    }

    long localToRoot(long offset);

    /** localToRoot under the name a text field's selection bounds (BoundsLambda) call. */
    default long convert(long offset) {
        return localToRoot(offset);
    }

    /** localToRoot under the name a text field's cursor rect (HypernovaUtils.updateSelectionCursor) calls. */
    default long transformPoint(long offset) {
        return localToRoot(offset);
    }

    long rootToLocal(long offset);

    long localToWindow(long offset);

    long windowToLocal(long offset);

    long screenToLocal(long offset);

    void transformToScreen(float[] matrix);

    /** Makes matrix the transform from source's coordinates to the screen, through this one's (a root's). */
    default void transformToScreen(Layer source, float[] matrix) {
        transformFrom(source, matrix);
        transformToScreen(matrix);
    }

    /** An offset in these coordinates, on the screen. */
    default long localToScreen(long offset) {
        float[] matrix = Matrices.identity();
        transformToScreen(matrix);
        return Matrices.map(matrix, offset);
    }

    void transformFrom(Layer source, float[] matrix);

    /** An offset in source's coordinates, in this one's. */
    long localPositionOf(Layer source, long offset);

    long positionOf(Layer source, long offset);

    /** source's bounds in this one's coordinates, clipped to the layouts between when clipBounds. */
    RectF2 localBoundingBoxOf(Layer source, boolean clipBounds);

    /** An offset in the window (localToWindow), as the insets rulers read a node's position. */
    default long getPosition(long offset) {
        return localToWindow(offset);
    }

    /** localToRoot, as ComposeViewRootNode calls it. */
    default long toRootOffset(long offset) {
        return localToRoot(offset);
    }

    default Layer parentLayer() {
        return getParentCoordinates();
    }

    default RectF2 localBoundsOf(Layer source, boolean clipBounds) {
        return localBoundingBoxOf(source, clipBounds);
    }

    /** An offset in the window (localToWindow), as HypernovaUiHelpers.measureByMode reads a position in the window. */
    default long getMinSize(long offset) {
        return localToWindow(offset);
    }

    /** An offset on the screen (localToScreen), as measureByMode reads a position on the screen. */
    default long getMaxSize(long offset) {
        return localToScreen(offset);
    }

    /** Makes matrix the transform from these coordinates to the screen (HypernovaUiHelpers.getMatrixValues). */
    default void getMatrix(float[] matrix) {
        transformToScreen(matrix);
    }
}
