package unnamed;

/** The answer a widget or notification button gives an approval (PermissionRequestCoroutine), or the chat's "always" (later requests of its kind pass). */
public enum PermissionChoice {
    Allow,
    Deny,
    Always
}
