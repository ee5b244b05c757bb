/*
 * Value holder for four optional model identifiers, a default one and three named by field. equals
 * compares all four null-safely, and hashCode folds them with multiplier 31, counting null as 0.
 */
package unnamed;

public final class ProviderModels {
    public final String defaultModel;
    public final String opusModel;
    public final String sonnetModel;
    public final String haikuModel;

    public ProviderModels(String defaultModel, String opusModel, String sonnetModel, String haikuModel) {
        this.defaultModel = defaultModel;
        this.opusModel = opusModel;
        this.sonnetModel = sonnetModel;
        this.haikuModel = haikuModel;
    }

    // Bit 1 clears the default model, bit 4 clears the sonnet model
    public ProviderModels(int i) {
        // opusModel and haikuModel are always null here: i = 0 fills the default and sonnet fields
        // with the built-in identifiers, i = 5 leaves all four null, and i = 4 keeps only the
        // default.
        this((i & 1) != 0 ? null : "openai/gpt-5", null, (i & 4) != 0 ? null : "anthropic/claude-sonnet-4.5", null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderModels other)) {
            return false;
        }
        if (!Equality.areEqual(this.defaultModel, other.defaultModel) || !Equality.areEqual(this.opusModel, other.opusModel) || !Equality.areEqual(this.sonnetModel, other.sonnetModel) || !Equality.areEqual(this.haikuModel, other.haikuModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With every field null the hash is 0; each running total is multiplied by 31 before the
        // next field's hash is added.
        int iHashCode = (this.defaultModel == null ? 0 : this.defaultModel.hashCode()) * 31;
        String str = this.opusModel;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sonnetModel;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.haikuModel;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ComposeUtils.startBuilder("ProviderModels(default=", this.defaultModel, ", opus=", this.opusModel, ", sonnet=").append(this.sonnetModel).append(", haiku=").append(this.haikuModel).append(")").toString();
    }
}
