package unnamed

/** A file on the computer that a message carried: its size in bytes, path, name and MIME type. */
data class FileAttachment(
    @JvmField val size: Long,
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val mime: String?,
)
