/*
 * A list item for a loading provider. Equality and hash depend only on the provider, and the key
 * is "loading:" joined to the provider's name.
 */
package unnamed;

public final class LoadingState implements KeyedItem {
    public final ConfigHolder2 provider;

    public LoadingState(ConfigHolder2 provider) {
        // Throws NullPointerException when provider is null, so the name read in getKey is never
        // reached through a null provider.
        provider.getClass();
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingState)) return false;
        LoadingState that = (LoadingState) other;
        if (!Equality.equal(this.provider, that.provider)) return false;
        return true;
    }

    @Override
    public final String getKey() {
        return Strings.concatStrings("loading:", this.provider.name);
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(provider=" + this.provider + ")";
    }
}
