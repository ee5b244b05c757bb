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
) : ProviderInfo(id, name, builtIn, builtIn), LoadPreset {
    /** Its name, as a settings row offering it as a preset shows it (SettingsRowContent). */
    override fun presetName(): String = name

    /**
     * The names the provider card reads (ComposeLambda3's renderProviderCard; its kind label reads kind): providerId its id
     * (the fallback pick, HypernovaUiHelpers.selectProvider, tells the session's own by it), description its name, and
     * freeTier its paid flag (the card's Free chip shows while it is false).
     */
    @JvmField val providerId: String = id

    @JvmField val description: String = name

    @JvmField val freeTier: Boolean = paid

    /** Its id, as a pick of a provider reads it (SwitchTask kinds 2 and 20). */
    @JvmField val value: String = id

    /** A built-in provider is set up on the computer: the providers list offers no edit for it (AttachmentListContent). */
    @JvmField val readOnly: Boolean = builtIn

    /** The built-in provider is the default one: the editor offers no delete for it (ProviderSettingsScreen). */
    @JvmField val isDefault: Boolean = builtIn

    /**
     * The names the editor's save reads the saved provider by (VerifyKeyAction): apiKey the id it keeps editing (the
     * key itself never comes back), account the balance its key reaches.
     */
    @JvmField val apiKey: String = id

    @JvmField val account: ProviderBalance? = balance

    /** The built-in provider's model list splits by age (current, then older); another provider's splits by owner. */
    @JvmField val splitsByAge: Boolean = builtIn

    /** Whether the user silenced this provider's notices (NodeStateHandler 4 makes none then); no parse gives it, so none is. */
    @JvmField val muted: Boolean = false

    /**
     * The names the fallback pick reads (HypernovaUiHelpers.selectProvider): blockedReason its status (null while it can
     * take work), metered whether it runs on the account's plan (the built-in one), enabled whether a key is stored.
     */
    @JvmField val blockedReason: ProviderStatus? = status

    @JvmField val metered: Boolean = builtIn

    /** Whether the chat's context bar shows the plan's usage with this provider's sessions: the built-in one's plan. */
    @JvmField val showsUsage: Boolean = builtIn

    @JvmField val enabled: Boolean = hasKey

    /** The provider's status, as the session header reads a backend's health. */
    @JvmField
    val health: ProviderStatus? = status

    /**
     * The names the model picker's rows read (ModelListRow): title its name, key its id, and matchModels whether a model
     * is matched to the account's weekly per-model usage (the built-in provider's plan has it).
     */
    @JvmField val title: String = name

    @JvmField val key: String = id

    @JvmField val matchModels: Boolean = builtIn
}

/** A provider's balance as the computer last checked it. */
data class ProviderBalance(
    @JvmField val remaining: Double?,
    @JvmField val usedToday: Double?,
    @JvmField val freeLeft: Int?,
    @JvmField val freeLimit: Int?,
    @JvmField val checkedAt: Long,
    @JvmField val error: String?,
) {
    companion object {
        /** A copy checked again at checkedAt: a set bit of the mask keeps that field (remaining 1, usedToday 2, freeLeft 4, freeLimit 8, error 32), a cleared one drops it. */
        @JvmStatic
        fun copy(balance: ProviderBalance, checkedAt: Long, mask: Int) = ProviderBalance(
            if (mask and 1 != 0) balance.remaining else null, if (mask and 2 != 0) balance.usedToday else null,
            if (mask and 4 != 0) balance.freeLeft else null, if (mask and 8 != 0) balance.freeLimit else null,
            checkedAt, if (mask and 32 != 0) balance.error else null)
    }
}

/** A provider's state as a check reports it (ModelMapper.parseProviderSummary): the state, its text, the models it offers, its balance, and when it was checked. */
data class ProviderSummary(
    @JvmField val state: String,
    @JvmField val text: String,
    @JvmField val models: List<String>?,
    @JvmField val balance: ProviderBalance?,
    @JvmField val checkedAt: Long,
) {
    /** The state, as the editor's save reads a check's verdict by ("bad_key" keeps the form open, VerifyKeyAction). */
    @JvmField val code: String = state
}
