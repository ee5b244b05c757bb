package unnamed;

/** The navigator (ThemeTokens) as a suggestion that needs another provider opens the providers, to add one. */
public interface ProviderCallbacks {
    void addProvider();
}
