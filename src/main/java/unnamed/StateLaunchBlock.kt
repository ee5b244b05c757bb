package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The composer panel's jump to the latest item (ActionRunner2 kind 9, the chip of ComposeLambda2 kind 8, launches it):
 * the transcript scrolls to its end at the panel's frame rate, at once when motion is reduced. Kind 7 is the only one
 * a file builds.
 */
class StateLaunchBlock(
    private val listState: RequestParams,
    private val motion: MotionPrefs,
    private val frameRate: MutableState<*>,
    continuation: Any?,
    kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        scrollToBottom(listState, frameRate.value as Int, motion.reduced)
    }
}
