package unnamed

/** A file's diff as the computer sends it: its lines (the ArrayList parseUnifiedDiff gives, as StepRunner reads it), whether it was cut short, and whether it is binary. */
data class FileDiff(
    @JvmField val path: String,
    @JvmField val lines: ArrayList<DiffLineItem>,
    @JvmField val truncated: Boolean,
    @JvmField val binary: Boolean,
)
