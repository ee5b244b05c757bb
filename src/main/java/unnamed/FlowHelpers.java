package unnamed;

/** FocusTraversalUtils' composable lambdas under the name MainActivity's content lambda (NotificationPermissionContent) calls them by. */
public abstract class FlowHelpers extends FocusTraversalUtils {
}
