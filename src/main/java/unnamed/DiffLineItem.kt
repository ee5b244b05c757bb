package unnamed

/** One line of a file's diff, with its old and new line numbers where it has them. */
data class DiffLineItem(
    @JvmField val kind: DiffLineKind,
    @JvmField val text: String,
    @JvmField val oldNumber: Int? = null,
    @JvmField val newNumber: Int? = null,
)
