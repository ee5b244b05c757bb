package unnamed

/** A session's transcript as text, with how many messages and bytes it holds and the byte cap. */
data class TranscriptExport(
    @JvmField val text: String,
    @JvmField val messages: Int,
    @JvmField val bytes: Int,
    @JvmField val maxBytes: Int,
)
