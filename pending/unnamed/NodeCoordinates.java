/*
 * Layout coordinates for a MeasurableBase, built on the node's coordinator. Transform and
 * bounding-box calls forward to the coordinator, and size reads the node's width and height. Root,
 * window and screen conversions also subtract offsetFromRoot, which is the gap between where the
 * node sits in its root and where its coordinator sits. localPositionOf does most of the work:
 * between two NodeCoordinates it adds and subtracts integer positions through a shared ancestor or
 * through the two roots, and for any other source it goes through this node's root and the root
 * coordinator's parent. Offsets are longs that pack x in the high 32 bits and y in the low 32
 * bits.
 */
package unnamed;

public final class NodeCoordinates implements Layer {
    public final MeasurableBase node;

    public NodeCoordinates(MeasurableBase node) {
        this.node = node;
    }

    @Override
    public final long localToRoot(long offset) {
        // The coordinator's root position is shifted by offsetFromRoot, and rootToLocal subtracts
        // the same value before converting.
        return OffsetMath.minus(node.coordinator.localToRoot(offset), offsetFromRoot());
    }

    @Override
    public final void transformToScreen(float[] matrix) {
        node.coordinator.transformToScreen(matrix);
    }

    @Override
    public final long localPositionOf(Layer source, long offset) {
        boolean sameKind = source instanceof NodeCoordinates;
        MeasurableBase node = this.node;
        if (sameKind) {
            MeasurableBase sourceNode = ((NodeCoordinates) source).node;
            Coordinator sourceCoordinator = sourceNode.coordinator;
            // onCoordinatesUsed is called on the source coordinator before any of its positions
            // are read.
            sourceCoordinator.onCoordinatesUsed();
            // The ancestor is the lookahead delegate of the two coordinators' common ancestor;
            // when it is null, the call falls through to the root-based path below.
            MeasurableBase ancestor = node.coordinator.commonAncestor(sourceCoordinator).lookaheadDelegate();
            if (ancestor != null) {
                // Source position in the ancestor plus the offset, minus this node's position in
                // the ancestor. For example, a source at (10,20), an offset of (1,3) and this node
                // at (4,5) give (7,18).
                long position = IntOffsets.subtract(IntOffsets.add(sourceNode.positionIn(ancestor, false), Offsets.round(offset)), node.positionIn(ancestor, false));
                // Converts the integer x/y pair to a packed float offset
                return (long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                        | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL;
            }
            // Without a shared delegate, each side is measured from its own root, and the root's
            // own position is added.
            MeasurableBase sourceRoot = QuickHelpers.rootOf(sourceNode);
            long inSourceRoot = IntOffsets.add(IntOffsets.add(sourceNode.positionIn(sourceRoot, false), sourceRoot.position), Offsets.round(offset));
            MeasurableBase root = QuickHelpers.rootOf(node);
            long position = IntOffsets.subtract(inSourceRoot, IntOffsets.add(node.positionIn(root, false), root.position));
            long x = Float.floatToRawIntBits((int) (position >> 32));
            long packed = Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL | x << 32;
            // The result is then mapped between the wrapping coordinators of the two roots; both
            // must be non-null, or getClass throws NullPointerException.
            Coordinator rootParent = root.coordinator.wrappedBy;
            rootParent.getClass();
            Coordinator sourceRootParent = sourceRoot.coordinator.wrappedBy;
            sourceRootParent.getClass();
            return rootParent.localPositionOf(sourceRootParent, packed);
        }
        // For any other Layer, the offset is converted to this node's root coordinates and the
        // root position is added. Then the place where the source origin lands in the root
        // coordinator's parent is subtracted; the root coordinator itself is used when it has no
        // parent.
        MeasurableBase root = QuickHelpers.rootOf(node);
        Coordinator rootCoordinator = root.coordinator;
        // Recurses with the root's coordinates as the source.
        long inRoot = localPositionOf(root.coordinates, offset);
        long rootPosition = root.position;
        long rootX = Float.floatToRawIntBits((int) (rootPosition >> 32));
        long withRoot = OffsetMath.plus(inRoot, 0xffffffffL & Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) | rootX << 32);
        // Attachment is checked on the tail of the root coordinator, not on this node's
        // coordinator.
        if (!rootCoordinator.tail().isAttached) {
            LayoutChecks.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.onCoordinatesUsed();
        Coordinator parent = rootCoordinator.wrappedBy;
        return OffsetMath.minus(withRoot, (parent != null ? parent : rootCoordinator).localPositionOf(source, 0L));
    }

    @Override
    public final void transformFrom(Layer source, float[] matrix) {
        node.coordinator.transformFrom(source, matrix);
    }

    @Override
    public final RectF2 localBoundingBoxOf(Layer source, boolean clipBounds) {
        return node.coordinator.localBoundingBoxOf(source, clipBounds);
    }

    @Override
    public final long getSize() {
        Measured node = this.node;
        // Width goes in the high 32 bits and height in the low 32 bits, so 100 by 40 packs to
        // (100L << 32) | 40.
        return (long) node.width << 32 | node.height & 0xffffffffL;
    }

    @Override
    public final long windowToLocal(long offset) {
        return node.coordinator.windowToLocal(OffsetMath.minus(offset, offsetFromRoot()));
    }

    /**
     * Difference between the node's position in its root coordinates and its coordinator's position
     * relative to the root coordinator.
     */
    public final long offsetFromRoot() {
        MeasurableBase node = this.node;
        MeasurableBase root = QuickHelpers.rootOf(node);
        // The node's position in root coordinates minus the coordinator's position relative to the
        // root coordinator. For example, (30,40) and (25,40) give (5,0).
        return OffsetMath.minus(localPositionOf(root.coordinates, 0L), node.coordinator.localPositionOf(root.coordinator, 0L));
    }

    @Override
    public final long rootToLocal(long offset) {
        return node.coordinator.rootToLocal(OffsetMath.minus(offset, offsetFromRoot()));
    }

    @Override
    public final long localToWindow(long offset) {
        return OffsetMath.minus(node.coordinator.localToWindow(offset), offsetFromRoot());
    }

    @Override
    public final long screenToLocal(long offset) {
        return node.coordinator.screenToLocal(OffsetMath.minus(offset, offsetFromRoot()));
    }

    @Override
    public final boolean isAttached() {
        return node.coordinator.tail().isAttached;
    }

    @Override
    public final Layer getParentCoordinates() {
        if (!isAttached()) {
            LayoutChecks.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent is the coordinator that wraps the layout node's outer coordinator;
        // coordinates are returned only when that parent has a lookahead delegate, and null
        // otherwise.
        Coordinator parent = node.coordinator.layoutNode.nodes.outerCoordinator.wrappedBy;
        if (parent != null) {
            MeasurableBase delegate = parent.lookaheadDelegate();
            if (delegate != null) {
                return delegate.coordinates;
            }
        }
        return null;
    }

    @Override
    public final long positionOf(Layer source, long offset) {
        // Gives the same result as localPositionOf.
        return localPositionOf(source, offset);
    }
}
