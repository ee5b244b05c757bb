package unnamed;

/** Kind 1: a file problem's "turn on" (ResultsSection 1), the settings opened through the navigator as SettingsLambda 2 does. */
public final class TokenActions implements Provider2 {
    public final ThemeTokens navigator;
    public final int kind;

    public TokenActions(ThemeTokens navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SettingsLambda(navigator, 2).invoke();
    }
}
