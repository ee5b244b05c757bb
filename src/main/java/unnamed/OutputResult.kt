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
)
