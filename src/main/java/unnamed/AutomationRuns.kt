package unnamed

/**
 * The run history loaded for one automation, newest first: whether a page is loading, the last load
 * error to show, and the computer's total and skipped run counts (null when it did not say).
 */
data class AutomationRuns(
    @JvmField val runs: List<RunRecord> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val total: Int? = null,
    @JvmField val skippedCount: Int? = null,
)
