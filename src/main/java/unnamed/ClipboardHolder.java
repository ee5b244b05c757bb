package unnamed;

/** The holder of the composable DispatchAction kind 0 runs again. */
public final class ClipboardHolder {
    private ClipboardHolder() {
    }

    /**
     * A tooltip box; its body is in no file of the first commit and nothing builds DispatchAction, so it emits
     * nothing (13:20 decision: its plainest form).
     */
    public static void TooltipBox(boolean visible, Mapper2 onChange, Composer composer, int changed) {
    }
}
