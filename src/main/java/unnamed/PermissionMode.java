package unnamed;

/** A permission mode as a permission-mode row compares it (ComposeSessionUi.PermissionModeRow: the current one and the row's). */
public final class PermissionMode {
}
