package unnamed

/**
 * The plan's usage as the snapshot and the usage events carry it (ModelMapper.parseUsageWindow): the
 * five-hour and weekly windows, where the numbers came from ("none" when unknown), when they were
 * observed, the per-model limits, and the rate they are used at.
 */
data class HealthMonitor(
    @JvmField val fiveHour: MillisTime?,
    @JvmField val sevenDay: MillisTime?,
    @JvmField val source: String,
    @JvmField val observedAt: Long?,
    @JvmField val models: List<ModelUsage>,
    @JvmField val rate: UsageRate?,
)

/** One model's own limit: its label, the percent used, and when it resets (null when unknown). */
data class ModelUsage(
    @JvmField val label: String,
    @JvmField val pct: Double,
    @JvmField val resetsAt: Long?,
)

/** Claude Code on the computer, as the snapshot reports it: whether it is installed, and its version. */
data class PlanInfo(
    @JvmField val available: Boolean,
    @JvmField val version: String?,
) {
    /** available and version as AboutScreen reads them. */
    @JvmField val installed: Boolean = available
    @JvmField val label: String? = version
    /** version as the agents card shows it above Claude's name (ProviderUiKt.showProviderNote). */
    @JvmField val planName: String? = version
    /** available under the name DeferredAction kind 1 reads it by (Codex is preferred when Claude Code is not available). */
    @JvmField val restricted: Boolean = available
}
