package unnamed

/** A model the computer offers for a session: its value, shown name and text, efforts and defaults. */
data class ModelOption(
    @JvmField val value: String,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val efforts: List<String>,
    @JvmField val defaultEffort: String?,
    @JvmField val isDefault: Boolean,
)
