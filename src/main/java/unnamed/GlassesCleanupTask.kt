package unnamed

import kotlinx.coroutines.delay

/**
 * Variants of a suspend block: dropping a pending answer after a delay, closing a
 * [Worktree] for "glasses", and animating an [AnimatedValueState].
 */
class GlassesCleanupTask(
    private val variant: Int,
    private val time: Long,
    private val owner: Any?,
    private val payload: Any?,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val controller = owner as AgentController
                val key = payload as String
                // The answer stays pending for time ms; the request is posted again only if no
                // file or effort entry appeared for the key meanwhile.
                delay(time)
                controller.pendingAnswers.remove(key)
                val request = controller.availableModels[key] as ApprovalRequest?
                if (request != null && !controller.fileCache.containsKey(key) && !controller.effortCache.containsKey(key)) {
                    controller.postAgentPrompt(request)
                }
            }
            1 -> {
                // When disabled or without an owner nothing is closed and the timer is left
                // untouched.
                if (!GlassesAsk.enabled() || owner == null) return
                try {
                    close(payload as Worktree, "glasses")
                } finally {
                    // Only clears the timer if it still belongs to this run.
                    if (GlassesAsk.timer.current() == time) GlassesAsk.timer.set(0)
                }
            }
            else -> {
                val state = owner as AnimatedValueState
                // Here time is the packed target value, not a duration.
                state.animated.animateTo(PackedValue(time), (payload as AnimationHolder).spec)
            }
        }
    }
}
