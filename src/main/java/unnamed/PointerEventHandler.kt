package unnamed

/**
 * DualPointerHandler's long-press (kind 0) and tap (kind 1) callback, given the sky, a state and the state of the
 * position. No file holds its body: written from the call, it records the pressed position (the OffsetMath that
 * runGestureLoop hands it) into the position state.
 */
class PointerEventHandler(
    @Suppress("UNUSED_PARAMETER") sky: MotionSpec,
    @Suppress("UNUSED_PARAMETER") state: MutableState<*>,
    private val position: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(offset: Any?) {
        position.setValue(offset)
    }
}
