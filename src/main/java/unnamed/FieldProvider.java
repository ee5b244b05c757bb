/*
 * Reads one field of a config holder, chosen by kind, and wraps it in new mutable state each time
 * invoke runs. Missing data is replaced rather than passed on: a null holder, a null models object
 * or a null model string yields the empty string, and a null holder yields true for the boolean
 * kind.
 */
package unnamed;

/**
 * Kinds 0 to 3 build string state from defaultModel, opusModel, sonnetModel and haikuModel. Any
 * other kind builds boolean state from paid. Each call creates a new state holding the value
 * read at that moment.
 */
public final class FieldProvider implements Provider2 {
    public final int kind;
    public final ConfigHolder2 source;

    public FieldProvider(ConfigHolder2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // fallback starts as the empty string and is replaced only by a non-null model string, so
        // the string kinds never put null into state.
        String fallback = "";
        String value = null;
        ConfigHolder2 source = this.source;
        switch (kind) {
            case 0:
                // Both null checks guard the chain source.models.defaultModel. If the holder's
                // models is null, value stays null and the state holds the empty string.
                if (source != null) {
                    ProviderModels providerModels = source.models;
                    if (providerModels != null) {
                        value = providerModels.defaultModel;
                    }
                }
                if (value != null) {
                    fallback = value;
                }
                return AwakeUiKt.createMutableState(fallback);
            case 1:
                if (source != null) {
                    ProviderModels providerModels = source.models;
                    if (providerModels != null) {
                        value = providerModels.opusModel;
                    }
                }
                if (value != null) {
                    fallback = value;
                }
                return AwakeUiKt.createMutableState(fallback);
            case 2:
                if (source != null) {
                    ProviderModels providerModels = source.models;
                    if (providerModels != null) {
                        value = providerModels.sonnetModel;
                    }
                }
                if (value != null) {
                    fallback = value;
                }
                return AwakeUiKt.createMutableState(fallback);
            case 3:
                if (source != null) {
                    ProviderModels providerModels = source.models;
                    if (providerModels != null) {
                        value = providerModels.haikuModel;
                    }
                }
                if (value != null) {
                    fallback = value;
                }
                return AwakeUiKt.createMutableState(fallback);
            default:
                // A null holder defaults to true; a present holder supplies its paid flag.
                return AwakeUiKt.createMutableState(source != null ? source.paid : true);
        }
    }
}
