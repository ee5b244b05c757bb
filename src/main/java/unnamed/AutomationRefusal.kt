package unnamed

/**
 * The computer's refusal of an automation's save as the editor routes it (ErrorReportCollector names it NetworkErrors):
 * the server's error code (kind), the path of the field at fault, and the message to show.
 */
class AutomationRefusal(val kind: String?, val path: String?, message: String) : Exception(message)
