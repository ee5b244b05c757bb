package unnamed;

/** The answer a widget or notification button gives an approval (PermissionRequestCoroutine). */
public enum PermissionChoice {
    Allow,
    Deny
}
