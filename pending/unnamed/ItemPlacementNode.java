/*
 * Measures one child and reports a size that, outside lookahead, is read from an animation the
 * keyed state holder drives toward the measured size. Width and height travel packed in one long,
 * width in the high 32 bits and height in the low 32 bits. The lookahead pass stores its placeable
 * and packed size in the start fields and places through startPlacement. The main pass uses the
 * end fields and endPlacement, and also records the size in scrollOffset, which reset returns to
 * its unset value.
 */
package unnamed;

public final class ItemPlacementNode extends IntrinsicSizeNode {
    public KeyedStateHolder animation;
    public long endOffset;
    public final EdgeAligner endPlacement;
    public PointOffset endPlaceable;
    public DelegatingSource itemProvider;
    public long scrollOffset;
    public tu1 scope;
    public long startOffset;
    public final EdgeAligner startPlacement;
    public PointOffset startPlaceable;

    public ItemPlacementNode(KeyedStateHolder keyedStateHolder, tu1 scopeState, DelegatingSource delegatingSource) {
        super(1);
        this.animation = keyedStateHolder;
        this.scope = scopeState;
        this.itemProvider = delegatingSource;
        this.startOffset = 0L;
        this.endOffset = 0L;
        // Separate placement callbacks for the two passes: measure hands startPlacement to
        // lookahead results and endPlacement to main-pass results.
        this.startPlacement = new EdgeAligner(this, 1);
        this.endPlacement = new EdgeAligner(this, 0);
        // Packed pair of Integer.MIN_VALUE, meaning no size recorded yet
        this.scrollOffset = -9223372034707292160L;
    }

    @Override
    public final void reset() {
        this.scrollOffset = -9223372034707292160L;
    }

    @Override
    public final TextSource measure(LayoutFactory layoutFactory, hp1 measurable, long constraints) {
        PointOffset measure = measurable.e(constraints);
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits
        long pack;
        if (layoutFactory.isLookingAhead()) {
            pack = (long) measure.width << 32 | measure.height & 0xffffffffL;
        } else {
            KeyedStateHolder keyedStateHolder = this.animation;
            int width = measure.width;
            if (keyedStateHolder == null) {
                pack = (long) width << 32 | measure.height & 0xffffffffL;
                this.scrollOffset = pack;
            } else {
                long pack2 = measure.height & 0xffffffffL | (long) width << 32;
                // Both target providers get the same packed measured size, and the reported size
                // is the animation's current value, which need not equal the measured size.
                KeyedAnimationState animatedState = keyedStateHolder.animateOffset(new OffsetTargetProvider(this, pack2, 0), null, null, new OffsetTargetProvider(this, pack2, 1));
                pack = ((x61) animatedState.getValue()).a;
                this.scrollOffset = ((x61) animatedState.getValue()).a;
            }
        }
        if (layoutFactory.isLookingAhead()) {
            this.startPlaceable = measure;
            this.startOffset = pack;
            // Unpacks the size: a pack of 0x0000006400000032 gives width 100 and height 50.
            return layoutFactory.createLayoutWithoutOverride((int) (pack >> 32), (int) (pack & 4294967295L), dj0.f, this.startPlacement);
        }
        this.endPlaceable = measure;
        this.endOffset = pack;
        return layoutFactory.createLayoutWithoutOverride((int) (pack >> 32), (int) (pack & 4294967295L), dj0.f, this.endPlacement);
    }
}
