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
