package unnamed;

/** What the home list's Codex usage card (ComposeLambda4 12, ScreenSections.creditsSection) shows: Codex's usage windows. */
public interface Credits {
    CodexUsage usage();
}
