package unnamed

/**
 * Suspend blocks that snap an animated value, or scroll the owner's node by a vertical delta.
 */
class FloatInvokeCoroutine private constructor(
  private val animatedValue: AnimatedValueState?,
  private val value: Float,
  private val owner: ScrollSemanticsHost?,
) {
  /**
   * Built this way, only invokeForOwner may be called; invokeSuspend would throw on the null
   * animated value.
   */
  constructor(owner: ScrollSemanticsHost) : this(null, 0f, owner)

  constructor(animatedValue: AnimatedValueState, value: Float) : this(animatedValue, value, null)

  suspend fun invokeSuspend() {
    animatedValue!!.snapTo(value)
  }

    @Suppress("UNCHECKED_CAST")
  suspend fun invokeForOwner(delta: Float): Float {
    // Throws when the node has no scroll-by-offset action; the vertical range must also be
    // present, or requireValue fails first.
    val scrollBy = owner!!.node.config.values.lookup(SemanticActionKeys.scrollByOffset) as (suspend (Bounds2) -> Bounds2)?
            ?: throw IllegalStateException("Required value was null.")
    val range: AxisRange = owner.node.config.requireValue(SemanticPropertyKeys.verticalScrollRange) as AxisRange

    // x in the high 32 bits, y in the low 32 bits
    val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
    val offset = Bounds2(packed)

    val result = scrollBy(offset)
    // Reads back only the low 32 bits, the y part; a delta of 12f returned unchanged gives 12f.
    return Float.fromBits((result.packed and 0xffffffffL).toInt())
  }
}
