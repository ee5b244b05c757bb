package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function2;

/**
 * A wrap-content modifier (wrapContentWidth and its kin): the content is measured without the incoming minimum along
 * direction (and without the maximum when unbounded), the modifier takes the content's size within the incoming bounds,
 * and alignment (given the free space and the layout direction) places the content in it.
 */
public final class wn3 extends ModifierNodeElement {
    public final td0 direction;
    public final boolean unbounded;
    public final Function2 alignment;
    public final Object align;

    public wn3(td0 direction, boolean unbounded, Function2 alignment, Object align) {
        this.direction = direction;
        this.unbounded = unbounded;
        this.alignment = alignment;
        this.align = align;
    }

    /** The content in the middle of the width (wrapContentWidth's default). */
    static wn3 width(HorizontalBias align) {
        return new wn3(td0.Horizontal, false, new pt2(13, align), align);
    }

    @Override
    public ModifierNode create() {
        WrapNode node = new WrapNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((WrapNode) node).element = this;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wn3 && ((wn3) other).direction == direction && ((wn3) other).unbounded == unbounded
                && ((wn3) other).align.equals(align);
    }

    @Override
    public int hashCode() {
        return (direction.hashCode() * 31 + (unbounded ? 1 : 0)) * 31 + align.hashCode();
    }

    static final class WrapNode extends ModifierNode implements LayoutModifierNode {
        wn3 element;

        @Override
        public TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
            int minW = DensityUtils.minWidth(constraints);
            int maxW = DensityUtils.maxWidth(constraints);
            int minH = DensityUtils.minHeight(constraints);
            int maxH = DensityUtils.maxHeight(constraints);
            boolean freeWidth = element.direction != td0.Vertical;
            boolean freeHeight = element.direction != td0.Horizontal;
            PointOffset placeable = measurable.measure(SizeUtil.constraints(freeWidth ? 0 : minW,
                    freeWidth && element.unbounded ? Integer.MAX_VALUE : maxW, freeHeight ? 0 : minH,
                    freeHeight && element.unbounded ? Integer.MAX_VALUE : maxH));
            int width = Math.max(minW, Math.min(maxW, placeable.width));
            int height = Math.max(minH, Math.min(maxH, placeable.height));
            return scope.createLayoutWithoutOverride(width, height, Collections.emptyMap(), block -> {
                long free = (long) (width - placeable.width) << 32 | (height - placeable.height) & 0xFFFFFFFFL;
                OffsetWriter.place(block, placeable, (Long) element.alignment.invoke(free, scope.getLayoutDirection()));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
