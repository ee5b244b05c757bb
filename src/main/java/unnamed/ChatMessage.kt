package unnamed

/**
 * A message in the offline queue (OfflineQueue) until its session takes it: its id, session, text
 * and files, when it was written (ms), the working directory and permission mode it asks for, and
 * whether its session has gone (then it is sent as a new session in that folder, ComputerChat.sendPendingMessage; the home
 * lists it meanwhile). TailscaleHelpers reads `at` as
 * sentAt and `ended` as sessionGone.
 */
data class ChatMessage(
    @JvmField val id: String,
    @JvmField val session: String,
    @JvmField val text: String,
    @JvmField val files: List<FileAttachment>,
    @JvmField val at: Long,
    @JvmField val cwd: String?,
    @JvmField val mode: String?,
    @JvmField val ended: Boolean,
) {
    @JvmField val sentAt: Long = at

    @JvmField val sessionGone: Boolean = ended

    companion object {
        /** A copy with a new text; a field whose bit is set in mask (bit 0 id ... bit 7 ended) keeps its value. */
        @JvmStatic
        fun copy(message: ChatMessage, text: String, mask: Int): ChatMessage =
            message.copy(text = if (mask and 4 != 0) message.text else text)

        /** The glass background as SubscriptionRowContent names it: ModifierNodes.hazeBlurModifier. */
        @JvmStatic
        fun hazeBlurModifier(modifier: Modifier, color: Long, shape: ShapeSpec): Modifier =
            ModifierNodes.hazeBlurModifier(modifier, color, shape)
    }
}
