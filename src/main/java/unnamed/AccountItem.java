package unnamed;

/**
 * An account as its usage links read it (UsageLinkAction; StatusUi.AccountCard makes it from the Account): the kind of limit
 * it hit (the Account's reason, e.g. "api_credit") and the computer's message about it (its text).
 */
public final class AccountItem {
    public final String limitType;
    public final String message;

    public AccountItem(String limitType, String message) {
        this.limitType = limitType;
        this.message = message;
    }
}
