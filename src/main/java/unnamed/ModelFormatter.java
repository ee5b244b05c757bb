package unnamed;

import java.util.Locale;

/** A model's price and context size as the model picker shows them. */
public final class ModelFormatter {
    public static final ModelFormatter INSTANCE = new ModelFormatter();

    /** The models the picker lists for a provider: the ones the computer listed for it, else the catalog's. */
    public static java.util.List modelsFor(ConfigHolder2 provider, java.util.List selections) {
        java.util.List listed = ModelCatalog.modelsFor(provider, selections);
        return listed != null ? listed : ModelCatalog.DEFAULT_MODELS;
    }

    /**
     * What a model without an id (the provider's default) runs on: the name of the listed model that shares its model
     * string, as the catalog's Default shares Opus's; null when none does.
     */
    public static String runsOnLabel(ModelInfo model, java.util.List models) {
        for (Object other : models) {
            ModelInfo candidate = (ModelInfo) other;
            if (candidate != model && candidate.id != null && model.alias != null && model.alias.equals(candidate.alias)) {
                return candidate.name;
            }
        }
        return null;
    }

    public static boolean isFree(ModelPrice price) {
        return price.input == 0.0 && price.output == 0.0;
    }

    /** Dollars per million tokens: "$3", "$0.25". */
    public static String formatPrice(double dollars) {
        if (dollars == Math.rint(dollars)) {
            return String.format(Locale.ENGLISH, "$%.0f", dollars);
        }
        return String.format(Locale.ENGLISH, "$%.2f", dollars);
    }

    /** A context size: "200K", "1M", "1.5M". */
    public static String formatTokens(long tokens) {
        if (tokens >= 1_000_000) {
            return trim(tokens / 1_000_000.0) + "M";
        }
        if (tokens >= 1_000) {
            return trim(tokens / 1_000.0) + "K";
        }
        return Long.toString(tokens);
    }

    private static String trim(double value) {
        String text = String.format(Locale.ENGLISH, "%.1f", value);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }
}
