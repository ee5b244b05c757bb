package unnamed;

/**
 * A layout node's coordinator as a Layer (ComposeUtils.requireLayer): the build's layout node measures its layout
 * modifiers itself (ComposeConstants.Coordinator), each coordinator placed at x, y in the one around it, the outermost
 * in its parent's innermost. The layers only translate; the root stands where its owner view is.
 */
final class CoordinatorLayer extends LayoutModifierLayer {
    final ComposeConstants layoutNode;
    final ComposeConstants.Coordinator coordinator;

    CoordinatorLayer(ComposeConstants layoutNode, ComposeConstants.Coordinator coordinator) {
        this.layoutNode = layoutNode;
        this.coordinator = coordinator;
    }

    /** Where this layer is placed: the build lays out in one pass, so its placement is its own (no lookahead delegate). */
    public PlacedNode placedNode() {
        return new PlacedNode(this);
    }

    @Override
    public long getSize() {
        return (long) coordinator.width << 32 | coordinator.height & 0xffffffffL;
    }

    @Override
    public boolean isAttached() {
        return layoutNode.isAttached();
    }

    @Override
    public Layer getParentCoordinates() {
        for (ComposeConstants.Coordinator c = layoutNode.outer; c != null; c = c.inner) {
            if (c.inner == coordinator) {
                return new CoordinatorLayer(layoutNode, c);
            }
        }
        if (layoutNode.parent == null) {
            return null;
        }
        ComposeConstants.Coordinator innermost = layoutNode.parent.outer;
        while (innermost.inner != null) {
            innermost = innermost.inner;
        }
        return new CoordinatorLayer(layoutNode.parent, innermost);
    }

    /** Where this layer's top left corner is in the root's coordinates. */
    private long origin() {
        float x = 0f;
        float y = 0f;
        for (CoordinatorLayer layer = this; layer.getParentCoordinates() != null; layer = (CoordinatorLayer) layer.getParentCoordinates()) {
            x += layer.coordinator.x;
            y += layer.coordinator.y;
        }
        return OffsetMath.pack(x, y);
    }

    /** The root's place in the window (inWindow) or on the screen. */
    private long ownerOrigin(boolean inWindow) {
        ComposeConstants root = layoutNode;
        while (root.parent != null) {
            root = root.parent;
        }
        int[] location = new int[2];
        if (root.owner != null && inWindow) {
            root.owner.getLocationInWindow(location);
        } else if (root.owner != null) {
            root.owner.getLocationOnScreen(location);
        }
        return OffsetMath.pack(location[0], location[1]);
    }

    private static long plus(long a, long b) {
        return OffsetMath.pack(OffsetMath.x(a) + OffsetMath.x(b), OffsetMath.y(a) + OffsetMath.y(b));
    }

    private static long minus(long a, long b) {
        return OffsetMath.pack(OffsetMath.x(a) - OffsetMath.x(b), OffsetMath.y(a) - OffsetMath.y(b));
    }

    @Override
    public long localToRoot(long offset) {
        return plus(offset, origin());
    }

    @Override
    public long rootToLocal(long offset) {
        return minus(offset, origin());
    }

    @Override
    public long localToWindow(long offset) {
        return plus(localToRoot(offset), ownerOrigin(true));
    }

    @Override
    public long windowToLocal(long offset) {
        return rootToLocal(minus(offset, ownerOrigin(true)));
    }

    @Override
    public long screenToLocal(long offset) {
        return rootToLocal(minus(offset, ownerOrigin(false)));
    }

    @Override
    public void transformToScreen(float[] matrix) {
        long screen = plus(origin(), ownerOrigin(false));
        matrix[12] += OffsetMath.x(screen);
        matrix[13] += OffsetMath.y(screen);
    }

    @Override
    public void transformFrom(Layer source, float[] matrix) {
        long shift = minus(source.localToRoot(0L), origin());
        matrix[12] += OffsetMath.x(shift);
        matrix[13] += OffsetMath.y(shift);
    }

    @Override
    public long localPositionOf(Layer source, long offset) {
        return rootToLocal(source.localToRoot(offset));
    }

    @Override
    public long positionOf(Layer source, long offset) {
        return localPositionOf(source, offset);
    }

    /** source's box in these coordinates; with clipBounds, cut to each layer from source up to this one. */
    @Override
    public RectF2 localBoundingBoxOf(Layer source, boolean clipBounds) {
        long topLeft = localPositionOf(source, 0L);
        float left = OffsetMath.x(topLeft);
        float top = OffsetMath.y(topLeft);
        float right = left + (int) (source.getSize() >> 32);
        float bottom = top + (int) source.getSize();
        for (Layer layer = source; clipBounds && layer != null; layer = layer.getParentCoordinates()) {
            long corner = localPositionOf(layer, 0L);
            left = Math.max(left, OffsetMath.x(corner));
            top = Math.max(top, OffsetMath.y(corner));
            right = Math.min(right, OffsetMath.x(corner) + (int) (layer.getSize() >> 32));
            bottom = Math.min(bottom, OffsetMath.y(corner) + (int) layer.getSize());
            if (layer instanceof CoordinatorLayer && ((CoordinatorLayer) layer).coordinator == coordinator) {
                break;
            }
        }
        return new RectF2(left, top, Math.max(left, right), Math.max(top, bottom));
    }
}
