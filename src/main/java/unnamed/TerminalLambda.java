package unnamed;

/**
 * Opens a session's terminal on the computer through the screens' navigator (ThemeTokens.stateLayer, the terminal route):
 * kind 0 is ChatSessionPanel's needs-you strip, kind 1 the session header's "Open terminal" link (SessionListItem).
 */
public final class TerminalLambda implements Provider2 {
    public final ThemeTokens navigator;
    public final String sessionId;
    public final int kind;

    public TerminalLambda(ThemeTokens navigator, String sessionId, int kind) {
        this.navigator = navigator;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        navigator.stateLayer.map(sessionId);
        return UnitSingleton.INSTANCE;
    }
}
