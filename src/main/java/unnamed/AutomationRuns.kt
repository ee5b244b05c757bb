package unnamed

/**
 * The run history loaded for one automation, newest first: whether a page is loading, the last load
 * error to show, the computer's total and skipped run counts (null when it did not say), and whether it has older runs.
 */
data class AutomationRuns @JvmOverloads constructor(
    @JvmField val runs: List<RunRecord> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val total: Int? = null,
    @JvmField val skippedCount: Int? = null,
    /** Whether the computer has older runs than the last page held (its "more"; the runs section's load more). */
    @JvmField val hasMore: Boolean = false,
) {
    /** The load error under the name the runs section reads. */
    @JvmField val errorMessage: String? = error

    companion object {
        /** copy as the Java store calls it: a set mask bit keeps the runs' own value (1 runs, 2 loading, 4 error, 8 total, 16 skippedCount). */
        @JvmStatic
        fun copy(from: AutomationRuns, runs: List<RunRecord>?, loading: Boolean, error: String?, total: Int?, skippedCount: Int?, mask: Int) =
            AutomationRuns(
                if (mask and 1 != 0) from.runs else runs!!,
                if (mask and 2 != 0) from.loading else loading,
                if (mask and 4 != 0) from.error else error,
                if (mask and 8 != 0) from.total else total,
                if (mask and 16 != 0) from.skippedCount else skippedCount,
                from.hasMore,
            )
    }
}
