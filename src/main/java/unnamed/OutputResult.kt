package unnamed

/**
 * What one of a run's outputs did (RunRecord.outputs): the output's id and kind, its state ("sent",
 * "failed", "skipped"), the error it failed with and when it ran. UtilsKt.parseStepResult reads it
 * from the computer's run JSON; the demo repository makes its own.
 */
data class OutputResult(
    val id: String,
    val kind: String,
    val state: String,
    val error: String? = null,
    val at: Long? = null
) {
    // The names the run screen's output rows read (HypernovaUiUtils.RunList): the output's id as its target's, its kind as
    // the target's stored name, its state as the delivery status and its error as the detail.
    @JvmField val targetId: String = id
    @JvmField val targetName: String = kind
    @JvmField val status: String = state
    @JvmField val detail: String? = error
}
