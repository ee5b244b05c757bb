package unnamed

/** A file's diff as the computer sends it: its lines, whether it was cut short, and whether it is binary. */
data class FileDiff(
    @JvmField val path: String,
    @JvmField val lines: List<DiffLineItem>,
    @JvmField val truncated: Boolean,
    @JvmField val binary: Boolean,
)
