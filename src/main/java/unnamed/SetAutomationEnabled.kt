/*
 * Posts one automation's enabled flag to the backend, parses the automation that comes back and
 * stores it in the repository before returning it, so the local copy matches the server's.
 */
package unnamed

import com.pelritra.hypernova.R
import org.json.JSONObject
import java.net.URLEncoder

internal class SetAutomationEnabled(
    private val repository: AutomationRepository,
    private val automationId: String,
    private val enabled: Boolean
) {
    /** Toggles enabled state and returns the canonical backend automation. */
    suspend operator fun invoke(): Automation {
        val json = repository.apiClient.postJson(
            "/v1/automations/${URLEncoder.encode(automationId, "UTF-8")}/enabled",
            JSONObject().put("enabled", enabled)
        ) as JSONObject
        // The response may nest the automation under "automation" or be the automation itself; if
        // parsing yields null, a save error is thrown and nothing is stored.
        val automation = AutomationJson.parseAutomation(
            json.objectOrNull("automation") ?: json
        ) ?: throw ApiException(
            repository.resources.getString(R.string.au_err_save)
        )
        repository.storeAutomation(automation)
        return automation
    }
}
