package unnamed;

import java.util.List;

/** The result of checking a provider key: its status ("ok", "bad_key", ...), the message shown, the models found, the balance and when it was checked. */
public final class KeyCheckResult {
    public final String status;
    public final String message;
    public final List models;
    public final Balance balance;
    public final long checkedAt;

    public KeyCheckResult(String status, String message, List models, Balance balance, long checkedAt) {
        this.status = status;
        this.message = message;
        this.models = models;
        this.balance = balance;
        this.checkedAt = checkedAt;
    }
}
