package unnamed

/**
 * A file on the computer that a message carried: its size in bytes, path, name and MIME type. A file on its way there
 * (MultiTaskContinuation case 12) has no path yet and a source instead (size -1 when not known).
 */
data class FileAttachment(
    @JvmField val size: Long,
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val mime: String?,
) : MessageFile() {
    /** AttachmentUi's names: the file's identity on the computer is its path; mimeType is mime. */
    @JvmField val id: String = path
    @JvmField val mimeType: String? = mime

    /** Writes the content of a file on its way to the computer to the OutputStream it is handed; null otherwise. */
    @JvmField var source: Mapper2? = null

    /** The file's key (its path on the computer), by which PreviewCache keeps its thumbnail. */
    val key: String get() = path

    constructor(name: String, mime: String, size: Long, source: Mapper2) : this(size, "", name, mime) {
        this.source = source
    }
}
