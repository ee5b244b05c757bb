package unnamed;

/**
 * Where the app's answer to a permission ask stands while it goes to the computer (PendingAsk.answering,
 * WidgetManager.projectCache): being allowed, being denied, or failed. Null while unanswered.
 */
public enum PermissionState {
    Allowing,
    Denying,
    Failed
}
