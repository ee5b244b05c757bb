package unnamed;

/**
 * The holder of the composable AccessModeContent's case 1 forwards to, and FocusTraversalUtils' composable lambdas under the
 * name MainActivity's content lambda (NotificationPermissionContent) calls them by.
 */
public abstract class FlowHelpers extends FocusTraversalUtils {
    private FlowHelpers() {
    }

    /**
     * A toggle row; its body is in no file of the first commit and nothing builds that case, so it emits nothing
     * (13:20 decision: its plainest form).
     */
    public static void ToggleRow(boolean padHorizontally, boolean enabled, Provider2 primary, Mapper2 onChange, Provider2 secondary,
            Composer composer, int changed) {
    }
}
