package unnamed;

/** The answer a widget or notification button gives an approval (PermissionRequestCoroutine), or the chat's "always" (later requests of its kind pass). */
public enum PermissionChoice {
    Allow,
    Deny,
    Always;

    /** The answer a request's decision gives: Denied and KeptPlanning deny, AllowedAlways is always, any other allows. */
    public static PermissionChoice of(Object decision) {
        return decision == ApprovalOutcome.Denied || decision == ApprovalOutcome.KeptPlanning ? Deny
                : decision == ApprovalOutcome.AllowedAlways ? Always : Allow;
    }
}
