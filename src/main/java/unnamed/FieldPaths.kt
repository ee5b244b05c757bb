package unnamed

/**
 * The keys the automation editor files a refusal under (ErrorReportCollector): a server path such as
 * `steps[2].action.prompt` is kept under its indexed field (`steps[2]`), the rest of the path after it.
 */
object FieldPaths {
    /** An indexed field at the path's start: its name, its index and what follows (empty when nothing does). */
    @JvmField
    val PATTERN = Regex("""^(\w+)\[(\d+)\]\.?(.*)$""")

    /** The key of a workflow's step whose action is at fault (the editor's step cards read their errors by it). */
    @JvmStatic
    fun actionKey(index: Int): String = "steps[$index]"
}
