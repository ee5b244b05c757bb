package unnamed

/**
 * A model provider the computer knows (ModelMapper.parseProviderInfo): its id and name, kind
 * ("custom" unless given), base URL, whether a key is stored, its model aliases, whether it is
 * built in, its status (a limit or an outage, null when it is fine), its balance, and whether it is paid.
 */
data class ConfigHolder2(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val kind: String,
    @JvmField val baseUrl: String?,
    @JvmField val hasKey: Boolean,
    @JvmField val models: ProviderModels,
    @JvmField val builtIn: Boolean,
    @JvmField val status: ProviderStatus?,
    @JvmField val balance: ProviderBalance?,
    @JvmField val paid: Boolean,
)

/** A provider's balance as the computer last checked it. */
data class ProviderBalance(
    @JvmField val remaining: Double?,
    @JvmField val usedToday: Double?,
    @JvmField val freeLeft: Int?,
    @JvmField val freeLimit: Int?,
    @JvmField val checkedAt: Long,
    @JvmField val error: String?,
)

/** A provider's state as a check reports it (ModelMapper.parseProviderSummary): the state, its text, the models it offers, its balance, and when it was checked. */
data class ProviderSummary(
    @JvmField val state: String,
    @JvmField val text: String,
    @JvmField val models: List<String>?,
    @JvmField val balance: ProviderBalance?,
    @JvmField val checkedAt: Long,
)
