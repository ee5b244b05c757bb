package unnamed;

/** A text's context menu. */
public final class ContextMenuUi {
    private ContextMenuUi() {
    }

    /**
     * The menu of the items in the host (LambdaWrapper 12 and 13 run it again); its body is in no file of the first
     * commit and nothing builds those kinds, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void show(ContextMenuHost host, StatePublication data, Composer composer, int changed) {
    }
}
