package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A VoiceSession's job after the user let go (its stopJob, launched by onSpeechEnd). Kind 0 moves the
 * session from Tail on to Settling under its lock: the mic stops and the queued audio and the stop
 * message go out.
 */
class IdleWatcher(
    @JvmField val session: VoiceSession,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { settle() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private fun settle() {
        synchronized(session.lock) { session.enterSettling() }
    }
}
