package unnamed;

/** The holder of the composable ScreenContentLambda2 runs. */
public final class ScreenContentRenderer {
    private ScreenContentRenderer() {
    }

    /**
     * A titled block of content (monospace or not) with a fallback action; its body is in no file of the first commit
     * and nothing builds ScreenContentLambda2, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void render(String title, boolean monospace, Modifier modifier, Modifier identity, ComposableLambda content,
            Provider2 fallback, Composer composer, int changed) {
    }
}
