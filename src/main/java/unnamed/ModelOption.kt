package unnamed

/** A model the computer offers for a session: its value, shown name and text, efforts and defaults. */
data class ModelOption(
    @JvmField val value: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val efforts: List<String>,
    @JvmField val defaultEffort: String?,
    @JvmField val isDefault: Boolean,
) {
    /**
     * The model pickers' form (ProviderUiKt, SessionUiKt): an id and a label, which is missing when
     * the name only repeats the id.
     */
    constructor(id: String, label: String?) : this(id, label ?: id, null, emptyList(), null, false) {
        this.label = label
    }

    @JvmField val id: String = value

    /** The name it shows (a model's label, AppUiHelpers.resolveLabel); a picker option's is missing when it only repeats the id. */
    @JvmField var label: String? = name
}
