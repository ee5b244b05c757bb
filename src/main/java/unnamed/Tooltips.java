package unnamed;

/** The holder of the composable ActionInvoker's mode 0 runs again. */
public final class Tooltips {
    private Tooltips() {
    }

    /**
     * A titled field with its content and a done action; its body is in no file of the first commit and nothing builds
     * ActionInvoker, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void render(String title, boolean singleLine, Options transformation, Modifier modifier, ComposableLambda content,
            Provider2 onDone, Composer composer, int changed) {
    }
}
