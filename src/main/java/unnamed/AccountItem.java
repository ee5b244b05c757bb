package unnamed;

/** An account as its usage links read it (UsageLinkAction): the kind of limit it hit and the computer's message about it. */
public final class AccountItem {
    public final String limitType;
    public final String message;

    public AccountItem(String limitType, String message) {
        this.limitType = limitType;
        this.message = message;
    }
}
