package unnamed

/**
 * A model provider as the editor saves or checks it (VerifyKeyAction, CheckProviderAction): its name, kind, base URL,
 * the key typed (null keeps the stored one), its four model fields, and whether it is paid.
 */
class ProviderRequest(
    @JvmField val name: String,
    @JvmField val kind: String,
    @JvmField val baseUrl: String,
    @JvmField val key: String?,
    @JvmField val models: ProviderModels,
    @JvmField val paid: Boolean,
)

/**
 * What a save answers (VerifyKeyAction): the provider as the computer now keeps it, its check of the key (null when it
 * made none), and whether the key needs the user again (the computer dropped it).
 */
class SavedProvider(
    @JvmField val provider: ConfigHolder2,
    @JvmField val error: ProviderSummary?,
    @JvmField val needsAttention: Boolean,
)

/**
 * Saves a provider at the computer (AgentSessionRepository.saveProvider; the first commit names no request, so the
 * paths are chosen here): POST /v1/providers for a new one (no id), PUT /v1/providers/{id} for one it keeps, with the
 * form's fields under the names the snapshot's providers have (the key only when typed). The answer's "provider" is
 * the provider as the computer now keeps it; a refusal (its code names the field: bad_name, missing_url) is a ResultFailure.
 */
suspend fun AgentSessionRepository.postProvider(id: String?, request: ProviderRequest): Any? = try {
    val models = org.json.JSONObject().put("default", request.models.defaultModel).put("opus", request.models.opusModel)
        .put("sonnet", request.models.sonnetModel).put("haiku", request.models.haikuModel)
    val body = org.json.JSONObject().put("name", request.name).put("kind", request.kind).put("baseUrl", request.baseUrl)
        .put("key", request.key).put("models", models).put("paid", request.paid)
    val answer = (if (id.isNullOrBlank()) api.postJson("/v1/providers", body) else api.putJson("/v1/providers/$id", body)) as org.json.JSONObject
    SavedProvider(ModelMapper.parseProviderInfo(answer.getJSONObject("provider")), null, answer.optBoolean("needsAttention", false))
} catch (e: kotlin.coroutines.cancellation.CancellationException) {
    throw e
} catch (e: Exception) {
    ResultFailure(e)
}

/**
 * The providers' models as the computer has each provider list them (GET /v1/providers/models; the first commit names
 * no request, so the path is chosen beside the providers'): a SelectedModel each (the provider's id, its models by id
 * and name, the note of why it lists none), as the provider editor's model list and the new-session sheet read them.
 * A failure is a ResultFailure.
 */
suspend fun AgentSessionRepository.providerCatalog(): Any? = try {
    val entries = (api.getJson("/v1/providers/models", 1L shl 20) as org.json.JSONObject).optJSONArray("providers") ?: org.json.JSONArray()
    (0 until entries.length()).mapNotNull { entries.optJSONObject(it) }.map { entry ->
        val models = entry.optJSONArray("models") ?: org.json.JSONArray()
        val infos = (0 until models.length()).mapNotNull { models.optJSONObject(it) }.map {
            ModelInfo(it.getString("id"), it.optStringOrNull("name") ?: it.getString("id"), it.getString("id"), null, null, null, null, false)
        }
        SelectedModel(entry.getString("providerId"), infos, entry.optStringOrNull("note"))
    }
} catch (e: kotlin.coroutines.cancellation.CancellationException) {
    throw e
} catch (e: Exception) {
    ResultFailure(e)
}

/** The Codex models the computer lists (GET /v1/codex/models, read by ChatRepository.parseModels) go into codexModels. */
suspend fun AgentSessionRepository.loadCodexModels() {
    codexModels.value = ChatRepository.parseModels(api.getJson("/v1/codex/models", 1L shl 20) as org.json.JSONObject)
}
