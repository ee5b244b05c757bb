package unnamed

/** What a rewind gives back: the session to continue in, the prompt's text and its files. */
data class RewindResult(
    @JvmField val sessionId: String,
    @JvmField val text: String,
    @JvmField val files: List<FileAttachment>,
)
