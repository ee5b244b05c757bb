package unnamed;

/**
 * A model the app offers (ModelCatalog, a provider's models): its id (null for the default entry),
 * shown name, the model string the computer runs (alias), a description, its context window in
 * tokens, its price, the provider that owns it and whether it is a legacy model.
 */
public final class ModelInfo {
    public final String id;
    public final String name;
    public final String alias;
    public final String description;
    public final Long contextTokens;
    public final ModelPrice price;
    public final String owner;
    public final boolean legacy;

    public ModelInfo(String id, String name, String alias, String description, Long contextTokens, ModelPrice price, String owner, boolean legacy) {
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.description = description;
        this.contextTokens = contextTokens;
        this.price = price;
        this.owner = owner;
        this.legacy = legacy;
    }

    /** Each set mask bit leaves its value at the default: 32 no price, 64 no owner, 128 not legacy. */
    public ModelInfo(String id, String name, String alias, String description, Long contextTokens, ModelPrice price, String owner, int mask) {
        this(id, name, alias, description, contextTokens, (mask & 32) != 0 ? null : price, (mask & 64) != 0 ? null : owner, false);
    }

    /** The model's provider and what it needs (the picker's change reads both; null unless set). */
    public String providerId;
    public ModelRequirement requirement;
}
