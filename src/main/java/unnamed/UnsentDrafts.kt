package unnamed

/** The unsent prompt of each session key, as SubmitRequestJob keeps it when a send fails: its text and its files. */
object UnsentDrafts {
    val texts = mutableMapOf<String, String>()
    val attachments = mutableMapOf<String, List<Attachment>>()

    fun recordLanguage(key: String, text: String) {
        texts[key] = text
    }

    fun buildReport(key: String, items: List<Attachment>) {
        attachments[key] = items
    }
}
