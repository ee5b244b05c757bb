package unnamed;

/**
 * A provider's model field whose picker is open (the provider editor's pickerSlot), in the order of its states: the
 * default model, then the Opus, Sonnet and Haiku models.
 */
public enum ModelSlot {
    Default,
    Opus,
    Sonnet,
    Haiku
}
