package unnamed

/**
 * A wrap-content modifier (the voice transcript's text) under the name VoiceInputKt builds it by: it hands on to the
 * build's wrap-content element, `wn3`, along its axis (unbounded when asked), placed in the space by the alignment
 * (`pt2`, which takes a HorizontalBias or a VerticalBiasAlignment). The alignment callback the callers pass beside the
 * alignment is not needed to place it.
 */
class ListItemConfig(
    @JvmField val direction: ScrollAxis,
    @JvmField val unbounded: Boolean,
    @JvmField val alignmentCallback: Any?,
    @JvmField val align: Any?,
) : ModifierNodeElement() {
    private val wrap = wn3(if (direction == ScrollAxis.Vertical) td0.Vertical else td0.Horizontal, unbounded, pt2(13, align), align)

    override fun create(): ModifierNode = wrap.create()

    override fun update(node: ModifierNode) = wrap.update(node)

    override fun equals(other: Any?): Boolean = other is ListItemConfig && other.wrap == wrap

    override fun hashCode(): Int = wrap.hashCode()
}
