package unnamed

import android.content.Context
import com.pelritra.hypernova.R
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
// The name this task gives what its only builder, DispatchLambda2 kind 6, hands in after a rewind: the rewound session's
// frame (its item, the new id).
import unnamed.SessionFrame as IndexedItem

/**
 * Waits, up to 40 times 100 ms apart, while the item is missing on the device, then
 * rewinds the chat to it and reports it through [sender].
 */
class DeviceRewindTask(
    private val chat: ThemeTokens,
    private val item: IndexedItem,
    private val sender: (String) -> Unit,
    private val context: Context,
    private val device: ServiceRepository,
) : ContentLambda9 {

    /** DispatchLambda2 kind 6's form (a coroutine frame): navigator, frame, sender, context, repository, the (unused) continuation. */
    @Suppress("UNCHECKED_CAST")
    constructor(chat: Any?, item: Any?, sender: Any?, context: Any?, device: Any?, continuation: Any?) :
        this(chat as ThemeTokens, item as IndexedItem, sender as (String) -> Unit, context as Context, device as ServiceRepository)

    /** The launcher's entry (a Function2 of the receiver and the caller's continuation): runs [run] on that continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    suspend fun run() {
        // The loop never exits early, waiting at most about 4 seconds, and the rewind runs even if
        // the item is still missing.
        repeat(40) {
            if (device.getPackedSize(item.index) == null) delay(100)
        }
        chat.kind.joinNonBlankTrimmed(item.index)
        sender(context.getString(R.string.chat_rewound))
    }
}

/** The rewound session's id: what the task waits for and opens. */
private val IndexedItem.index: String get() = id

/** The navigator's "show a session by its id" (ThemeTokens.sessionOpener; its stateLayer opens a terminal). */
private val ThemeTokens.kind: Mapper2 get() = sessionOpener!!

private fun Mapper2.joinNonBlankTrimmed(sessionId: String) {
    map(sessionId)
}

/** The repository's session of that id; null while the device does not know it yet. */
private fun ServiceRepository.getPackedSize(sessionId: String): Session? = getSession(sessionId)
