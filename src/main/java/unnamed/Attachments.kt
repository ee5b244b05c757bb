package unnamed

/** The files and addresses a chat entry carries: none is an entry's empty list (the demo's closing reply). */
object Attachments {
    @JvmField
    val none: List<Any?> = emptyList()
}
