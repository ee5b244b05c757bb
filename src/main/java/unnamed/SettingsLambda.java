package unnamed;

/** A tap that opens the settings through the navigator (PanelContent 1: a file problem's "turn on", kind 2). */
public final class SettingsLambda implements Provider2 {
    public final ThemeTokens navigator;
    public final int kind;

    public SettingsLambda(ThemeTokens navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Provider2) navigator.sizeTokens).invoke();
        return UnitSingleton.INSTANCE;
    }
}
