/*
 * Wraps a layout modifier as a node in the layout chain. Measuring and intrinsic queries go to the
 * modifier's measurer, with the wrapped child passed along. Alignment lines come from an optional
 * debug helper's line map when one exists. Each placement is followed by a layer commit. Drawing
 * renders the wrapped node first and can then outline this node's bounds.
 */
package unnamed;

public final class DebugLayoutNode extends LayoutModifierNode {
    public IntrinsicSizeMeasurer modifier;
    /**
     * Null unless layoutContext had a debugOwner at construction or ensureDebugHelper has run.
     * When set, getAlignmentLine reads its lines and getDebugLayout returns it.
     */
    public LayoutAdapter debugHelper;

    public DebugLayoutNode(ComposeConstants layoutContext, IntrinsicSizeMeasurer modifier) {
        super(layoutContext);
        this.modifier = modifier;
        this.debugHelper = layoutContext.debugOwner != null ? new LayoutAdapter(this) : null;
        // An element with flag bit 512 set is rejected: Logger2.fail() runs and construction ends
        // with an exception.
        if ((((ModifierNode) modifier).element.flags & 512) != 0) {
            Logger2.fail();
            throw null;
        }
    }

    @Override
    public final int getAlignmentLine(MeasureSpec line) {
        MeasurableBase debugLayout = this.debugHelper;
        if (debugLayout != null) {
            AlignmentLineMap lines = debugLayout.lines;
            int index = lines.indexOf(line);
            // With a helper present, a line missing from its map yields Integer.MIN_VALUE instead
            // of falling back to calculateAlignment.
            if (index >= 0) {
                return lines.values[index];
            }
            return Integer.MIN_VALUE;
        }
        return SharedUiHelpers.calculateAlignment(this, line);
    }

    public final void commitLayerChanges() {
        if (this.isDetached) {
            return;
        }
        prepareLayout();
        LayoutNode mn = this.wrapped;
        // wrapped must be non-null here, since getClass() throws NullPointerException otherwise.
        mn.getClass();
        boolean oldPlaced = mn.isPlaced;
        // During the commit the wrapped node borrows this node's placed flag, then gets its own
        // flag back.
        mn.isPlaced = this.isPlaced;
        LayerScope layerScope = getLayerScope();
        layerScope.commit();
        mn.isPlaced = oldPlaced;
    }

    public final void setModifier(IntrinsicSizeMeasurer value) {
        // Only a differing value is checked. A flag-512 element returns without assigning and
        // keeps the old modifier, while an equal value is stored as is.
        if (!value.equals(this.modifier)) {
            if ((((ModifierNode) value).element.flags & 512) != 0) {
                Logger2.fail();
                return;
            }
        }
        this.modifier = value;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        IntrinsicSizeMeasurer measurer = this.modifier;
        // Each of the four intrinsic queries hands both this node and the wrapped child to the
        // modifier's measurer.
        LayoutModifierNode wrapped = this.wrapped;
        wrapped.getClass();
        return measurer.minIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public final void ensureDebugHelper() {
        if (this.debugHelper == null) {
            this.debugHelper = new LayoutAdapter(this);
        }
    }

    @Override
    public final PointOffset measure(long constraints) {
        // beginLayout must precede the measurer, and finishLayout must follow assignLayout. The
        // node itself is returned as the result.
        beginLayout(constraints);
        IntrinsicSizeMeasurer measurer = this.modifier;
        LayoutModifierNode wrapped = this.wrapped;
        wrapped.getClass();
        assignLayout(measurer.measure(this, wrapped, constraints));
        finishLayout();
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        IntrinsicSizeMeasurer measurer = this.modifier;
        LayoutModifierNode wrapped = this.wrapped;
        wrapped.getClass();
        return measurer.minIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public final MeasurableBase getDebugLayout() {
        return this.debugHelper;
    }

    @Override
    public final ModifierNode getModifierNodeInfo() {
        return ((ModifierNode) this.modifier).element;
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        IntrinsicSizeMeasurer measurer = this.modifier;
        LayoutModifierNode wrapped = this.wrapped;
        wrapped.getClass();
        return measurer.maxIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        IntrinsicSizeMeasurer measurer = this.modifier;
        LayoutModifierNode wrapped = this.wrapped;
        wrapped.getClass();
        return measurer.maxIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, Mapper2 fn) {
        placeInternal(position, zIndex, fn, null);
        // Placing is followed by a layer commit. placeWithRenderer does the same with a render
        // block in place of a mapper.
        commitLayerChanges();
    }

    @Override
    public final void placeWithRenderer(long position, float zIndex, RenderBlock block) {
        placeInternal(position, zIndex, null, block);
        commitLayerChanges();
    }

    @Override
    public final void drawWithDebugBounds(Canvas2 canvas, RenderBlock lookup) {
        LayoutModifierNode wrapped = this.wrapped;
        wrapped.getClass();
        wrapped.drawNode(canvas, lookup);
        AndroidComposeView view = (AndroidComposeView) LayoutNodeUtils.requireOwner(this.layoutContext);
        if (view.getShowLayoutBounds()) {
            LayoutModifierNode wrappedNode = this.wrapped;
            // An outline is drawn only when this node's position differs from the wrapped node's,
            // or the wrapped node's packed size is non-zero.
            if (wrappedNode != null && (!Offset.isEqual(this.position, wrappedNode.position)
                    || !PackedPair.isEqual(wrappedNode.size, 0L))) {
                long packedSize = this.size;
                // Width is in the high 32 bits and height in the low 32. A 100x40 node gets a
                // rectangle from 0.5,0.5 to 99.5,39.5, so the 1-pixel stroke stays inside.
                int width = (int) (packedSize >> 32);
                int height = (int) (packedSize & 0xFFFFFFFFL);
                canvas.drawRect(0.5f, 0.5f, width - 0.5f, height - 0.5f, DEBUG_BOUNDS_PAINT);
            }
        }
    }

    public static final DebugPaint DEBUG_BOUNDS_PAINT;

    static {
        DebugPaint paint = SharedUiUtils.newPaint();
        int colorIndex = Color.DEFAULT_INDEX;
        paint.setColor(Color.DEBUG_BOUNDS);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        DEBUG_BOUNDS_PAINT = paint;
    }
}
