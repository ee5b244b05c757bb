/*
 * Sends a message with the attachments' non-null results; on success it stores a returned key that
 * differs from the request key, and on failure it shows a notice, notes a redirect key or reports
 * the error message.
 */
package unnamed

import unnamed.UnsentDrafts as ActivityReports

class SubmitRequestJob(
    private val client: ApiRepository,
    private val requestKey: String,
    private val languageCode: String,
    private val parameters: List<Attachment>,
    private val flagEnabled: Boolean,
    private val reporter: ThemeTokens,
    private val errorCallback: (String) -> Unit,
    private val resultState: MutableState<String?>
) {
    suspend fun run() {
        var succeeded = false
        var redirectKey: String? = null
        try {
            val names = parameters.mapNotNull { it.result.value }
            val result = client.sendMessage(requestKey, languageCode, names, flagEnabled)
            result.onSuccess {
                succeeded = true
                if (it != requestKey) reporter.keyState.set(it)
            }.onFailure {
                when (it) {
                    is NoticeException -> resultState.value = it.detail
                    is KeyRedirectException -> redirectKey = it.newKey
                    else -> errorCallback(it.message ?: "")
                }
            }
        } finally {
            // Runs in finally, so a thrown exception also records the language and builds the
            // report, under the redirect key when the failure supplied one.
            if (!succeeded) {
                ActivityReports.recordLanguage(redirectKey ?: requestKey, languageCode)
                ActivityReports.buildReport(redirectKey ?: requestKey, parameters)
            }
            // A redirect key replaces the stored key even though the send failed.
            redirectKey?.let { reporter.keyState.set(it) }
        }
    }
}
