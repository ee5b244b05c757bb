package unnamed

/**
 * The change a tool call made to a file, as the transcript carries it (ModelMapper.parseTimelineEvent
 * reads it from a tool event's "diff"): the file, the lines added and removed, and the hunks.
 */
data class ToolDiff(
    @JvmField val path: String,
    @JvmField val added: Int,
    @JvmField val removed: Int,
    @JvmField val hunks: List<DiffHunk>,
)

/** One hunk of a [ToolDiff]: where it starts and how long it is in the old and new file, and its lines. */
data class DiffHunk(
    @JvmField val oldStart: Int,
    @JvmField val oldLines: Int,
    @JvmField val newStart: Int,
    @JvmField val newLines: Int,
    @JvmField val lines: List<String>,
)
