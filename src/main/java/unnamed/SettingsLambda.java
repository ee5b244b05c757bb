package unnamed;

/** Opens the settings through the navigator (its settings callback), as the file problem card's settings action (kind 2). */
public final class SettingsLambda implements Provider2 {
    public final ThemeTokens navigator;
    public final int kind;

    public SettingsLambda(ThemeTokens navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Provider2) this.navigator.sizeTokens).invoke();
        return UnitSingleton.INSTANCE;
    }
}
