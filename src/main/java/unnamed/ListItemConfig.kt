package unnamed

/**
 * A wrap-content modifier (the voice transcript's text): along its axis the content is measured from
 * 0 up to the space given (with no upper bound when unbounded) and placed in the space by the
 * alignment, so text taller than its box is aligned to the box's edge and runs out past the other.
 * The alignment callback the callers pass beside the alignment is not needed to place it.
 */
class ListItemConfig(
    @JvmField val direction: ScrollAxis,
    @JvmField val unbounded: Boolean,
    @JvmField val alignmentCallback: Any?,
    @JvmField val align: Any?,
) : ModifierNodeElement() {
    override fun create(): ModifierNode = WrapContentNode(this)

    override fun update(node: ModifierNode) {
        (node as WrapContentNode).element = this
        node.invalidateMeasure()
    }

    override fun equals(other: Any?): Boolean =
        other is ListItemConfig && other.direction == direction && other.unbounded == unbounded && other.align == align

    override fun hashCode(): Int = (direction.hashCode() * 31 + unbounded.hashCode()) * 31 + align.hashCode()
}

private class WrapContentNode(var element: ListItemConfig) : ModifierNode(), LayoutModifierNode {
    override fun measure(scope: LayoutFactory, measurable: MeasurableChild, constraints: Long): TextSource {
        val vertical = element.direction == ScrollAxis.Vertical
        val inner = if (vertical) {
            DensityUtils.copy(constraints, 0, 0, 0, if (element.unbounded) SizeUtil.INFINITY else DensityUtils.maxHeight(constraints), 3)
        } else {
            DensityUtils.copy(constraints, 0, if (element.unbounded) SizeUtil.INFINITY else DensityUtils.maxWidth(constraints), 0, 0, 12)
        }
        val placeable = measurable.measure(inner)
        val width = SizeUtil.constrainWidth(placeable.width, constraints)
        val height = SizeUtil.constrainHeight(placeable.height, constraints)
        val align = element.align
        val x = if (!vertical && align is HorizontalBias) Math.round((width - placeable.width) * (1f + align.bias) / 2f) else 0
        val y = if (vertical && align is VerticalBiasAlignment) align.align(placeable.height, height) else 0
        return scope.createLayoutWithoutOverride(width, height, emptyMap<Any, Any>(), object : Mapper2 {
            override fun map(obj: Any?): Any? {
                OffsetWriter.place(obj, placeable, x, y)
                return Unit
            }
        })
    }
}
