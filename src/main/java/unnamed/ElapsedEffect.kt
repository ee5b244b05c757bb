package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The status line's timer (ChatPanelKt.renderStatusLine, kind 16), launched again when its override
 * label comes or goes: with no override it sets the remembered clock to the time now, every second,
 * so the elapsed time shown counts up; with one the label stands instead and the clock rests.
 */
class ElapsedEffect(
    @JvmField val override: String?,
    @JvmField val clock: ElapsedClock,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Callback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { tick() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun tick() {
        if (override == null) clock.countEverySecond()
    }
}

/** Sets the clock to the time now every second, for as long as the calling effect runs. */
suspend fun ElapsedClock.countEverySecond() {
    while (true) {
        millis.value = System.currentTimeMillis()
        delay(1000L)
    }
}
