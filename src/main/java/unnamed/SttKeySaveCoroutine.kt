package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Keeps the dictation key typed on the voice settings' key card (UtilsKt.submitVoiceInput). No file names a request
 * for the key, so, like its removal (CoroutineTaskLambda 14, lead 17:28: local state only, no endpoint invented), only
 * the phone's state changes: the card's key info names the new key's last four characters, the field is emptied and
 * closed, and the card is free again.
 */
class SttKeySaveCoroutine(
    private val repository: ServiceRepository,
    private val key: String,
    private val text: tu1<Any?>,
    private val info: tu1<Any?>,
    private val editing: tu1<Any?>,
    error: tu1<Any?>,
    private val busy: tu1<Any?>,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    fun run() {
        val stored = info.value as SttInfo?
        info.value = SttInfo(stored?.stt ?: repository.Q().b, key.takeLast(4), stored?.keysUrl)
        text.value = ""
        editing.value = false
        busy.value = false
    }

    /** The launcher's form (a Function2 of the scope and the caller's continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
