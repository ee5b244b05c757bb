package unnamed.raw

/**
 * MutableState as the first commit's Kotlin files name it without a type argument (as Java names it raw): a state of
 * any value. A file imports it by this name (ErrorReportCollector.kt).
 */
typealias MutableState = unnamed.MutableState<Any?>
