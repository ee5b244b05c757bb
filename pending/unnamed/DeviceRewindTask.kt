package unnamed

import android.content.Context
import com.pelritra.hypernova.R
import kotlinx.coroutines.delay

/**
 * Waits, up to 40 times 100 ms apart, while the item is missing on the device, then
 * rewinds the chat to it and reports it through [sender].
 */
class DeviceRewindTask(
    private val chat: ChatRepository,
    private val item: IndexedItem,
    private val sender: (String) -> Unit,
    private val context: Context,
    private val device: ServiceRepository,
) {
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
