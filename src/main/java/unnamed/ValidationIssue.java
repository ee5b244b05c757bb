package unnamed;

/** What is wrong with a provider's address or key as typed: a code ("missing_url", "insecure_url", ...) and the message shown. */
public final class ValidationIssue {
    public final String code;
    public final String message;

    public ValidationIssue(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
