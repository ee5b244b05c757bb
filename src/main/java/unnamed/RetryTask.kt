package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * A settling VoiceSession's last wait (its settleJob, launched by enterSettling). Kind 1: once window
 * milliseconds pass without the companion's finished snapshot, the session ends with the text it has
 * (finalizeSession, under its lock).
 */
class RetryTask(
    @JvmField val window: Long,
    @JvmField val session: VoiceSession,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { giveUp() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun giveUp() {
        delay(window)
        synchronized(session.lock) { VoiceSession.finalizeSession(session) }
    }
}
