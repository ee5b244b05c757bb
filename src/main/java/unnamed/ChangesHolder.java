package unnamed;

/**
 * What the changes screen's commit asks of the navigator (CommitSection, from Locals.theme): once the commit prompt is
 * sent, the session it went to opens, where the agent commits. ThemeTokens, the screens' navigator, is one.
 */
public interface ChangesHolder {
    void openSession(String sessionId);
}
