package unnamed;

/** An agent account as UsageModel.accountLabel labels it: its name and its sign-in state. */
public final class AccountInfo {
    public final String name;
    public final CodexAccount auth;

    public AccountInfo(String name, CodexAccount auth) {
        this.name = name;
        this.auth = auth;
    }
}
