package unnamed

/** A file on the computer that a message carried: its size in bytes, path, name and MIME type. */
data class FileAttachment(
    @JvmField val size: Long,
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val mime: String?,
) {
    /** AttachmentUi's names: the file's identity on the computer is its path; mimeType is mime. */
    @JvmField val id: String = path
    @JvmField val mimeType: String? = mime
}
